/*
 * Fills AccentColorPickerFragment's commonPrefs field. injectMembers takes one CommonPrefs from
 * the provider held since construction and hands it to the static setter, which writes the field
 * directly.
 */
package com.zendedex.freader.presenters.settings;

import com.zendedex.common.repository.local.CommonPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccentColorPickerFragment_MembersInjector implements MembersInjector<AccentColorPickerFragment> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  public AccentColorPickerFragment_MembersInjector(Provider<CommonPrefs> commonPrefsProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
  }

  public static MembersInjector<AccentColorPickerFragment> create(
      Provider<CommonPrefs> commonPrefsProvider) {
    return new AccentColorPickerFragment_MembersInjector(commonPrefsProvider);
  }

  @Override
  public void injectMembers(AccentColorPickerFragment instance) {
    injectCommonPrefs(instance, commonPrefsProvider.get());
  }

  public static void injectCommonPrefs(AccentColorPickerFragment instance,
      CommonPrefs commonPrefs) {
    // Assigns the field directly with no null check, so the field must be visible to classes in
    // this package.
    instance.commonPrefs = commonPrefs;
  }
}
