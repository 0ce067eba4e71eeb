/*
 * Declares the one method through which a SettingsFragment receives its injected members.
 */
package com.zendedex.freader.presenters.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
