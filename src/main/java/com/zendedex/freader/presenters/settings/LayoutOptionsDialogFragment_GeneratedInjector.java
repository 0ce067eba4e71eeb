/*
 * Gives the fragment's component one method to inject a LayoutOptionsDialogFragment.
 */
package com.zendedex.freader.presenters.settings;

public interface LayoutOptionsDialogFragment_GeneratedInjector {
  void injectLayoutOptionsDialogFragment(LayoutOptionsDialogFragment arg0);
}
