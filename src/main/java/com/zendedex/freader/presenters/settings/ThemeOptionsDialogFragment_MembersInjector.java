/*
 * Sets the commonPrefs field of a ThemeOptionsDialogFragment from a CommonPrefs provider kept
 * since construction. injectMembers fetches one value per call and hands it to the static setter,
 * which can also be used alone with a value already in hand.
 */
package com.zendedex.freader.presenters.settings;

import com.zendedex.common.repository.local.CommonPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThemeOptionsDialogFragment_MembersInjector implements MembersInjector<ThemeOptionsDialogFragment> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  public ThemeOptionsDialogFragment_MembersInjector(
      Provider<CommonPrefs> commonPrefsProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
  }

  public static MembersInjector<ThemeOptionsDialogFragment> create(
      Provider<CommonPrefs> commonPrefsProvider) {
    return new ThemeOptionsDialogFragment_MembersInjector(commonPrefsProvider);
  }

  @Override
  public void injectMembers(ThemeOptionsDialogFragment instance) {
    injectCommonPrefs(instance, commonPrefsProvider.get());
  }

  // Writes the field directly, so commonPrefs must stay non-private and visible in this package;
  // calling it twice keeps only the later value.
  public static void injectCommonPrefs(ThemeOptionsDialogFragment instance,
      CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }
}
