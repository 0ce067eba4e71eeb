/*
 * Fills ImageQualityDialogFragment's commonPrefs field from a CommonPrefs provider. create or the
 * constructor keeps the provider, and each injectMembers call takes a fresh value from it and
 * assigns it through injectCommonPrefs.
 */
package com.zendedex.freader.presenters.settings;

import com.zendedex.common.repository.local.CommonPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageQualityDialogFragment_MembersInjector implements MembersInjector<ImageQualityDialogFragment> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  public ImageQualityDialogFragment_MembersInjector(
      Provider<CommonPrefs> commonPrefsProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
  }

  public static MembersInjector<ImageQualityDialogFragment> create(
      Provider<CommonPrefs> commonPrefsProvider) {
    return new ImageQualityDialogFragment_MembersInjector(commonPrefsProvider);
  }

  @Override
  public void injectMembers(ImageQualityDialogFragment instance) {
    injectCommonPrefs(instance, commonPrefsProvider.get());
  }

  /**
   * Assigns the field directly, so commonPrefs must be non-private and visible from this package.
   */
  public static void injectCommonPrefs(ImageQualityDialogFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }
}
