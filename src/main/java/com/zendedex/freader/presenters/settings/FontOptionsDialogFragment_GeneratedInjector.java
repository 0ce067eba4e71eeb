/*
 * Declares the one call a component offers to inject a FontOptionsDialogFragment.
 */
package com.zendedex.freader.presenters.settings;

public interface FontOptionsDialogFragment_GeneratedInjector {
   void injectFontOptionsDialogFragment(FontOptionsDialogFragment fragment);
}
