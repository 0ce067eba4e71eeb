/*
 * Declares the one call a component offers to inject a BrowserOptionDialogFragment.
 */
package com.zendedex.freader.presenters.settings;

public interface BrowserOptionDialogFragment_GeneratedInjector {
   void injectBrowserOptionDialogFragment(BrowserOptionDialogFragment fragment);
}
