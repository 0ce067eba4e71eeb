/*
 * Declares the one method through which a ThemeOptionsDialogFragment receives its injected
 * members.
 */
package com.zendedex.freader.presenters.settings;

public interface ThemeOptionsDialogFragment_GeneratedInjector {
  void injectThemeOptionsDialogFragment(ThemeOptionsDialogFragment themeOptionsDialogFragment);
}
