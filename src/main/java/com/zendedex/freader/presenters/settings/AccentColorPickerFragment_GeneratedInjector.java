/*
 * Declares the one call a component offers to inject an AccentColorPickerFragment.
 */
package com.zendedex.freader.presenters.settings;

public interface AccentColorPickerFragment_GeneratedInjector {
   void injectAccentColorPickerFragment(AccentColorPickerFragment fragment);
}
