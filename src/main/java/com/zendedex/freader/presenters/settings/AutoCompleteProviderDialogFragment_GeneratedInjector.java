/*
 * Declares the one call a component offers to inject an AutoCompleteProviderDialogFragment.
 */
package com.zendedex.freader.presenters.settings;

public interface AutoCompleteProviderDialogFragment_GeneratedInjector {
   void injectAutoCompleteProviderDialogFragment(AutoCompleteProviderDialogFragment fragment);
}
