/*
 * Fills the two injectable fields of a LayoutOptionsDialogFragment from providers kept since
 * construction. injectMembers asks each provider for one value and hands it to a static setter,
 * which writes the field directly. The static setters can also be called on their own with values
 * already in hand.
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
public final class LayoutOptionsDialogFragment_MembersInjector implements MembersInjector<LayoutOptionsDialogFragment> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<FeatureManagerImpl> featureManagerProvider;

  public LayoutOptionsDialogFragment_MembersInjector(Provider<CommonPrefs> commonPrefsProvider,
      Provider<FeatureManagerImpl> featureManagerProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<LayoutOptionsDialogFragment> create(
      Provider<CommonPrefs> commonPrefsProvider, Provider<FeatureManagerImpl> featureManagerProvider) {
    return new LayoutOptionsDialogFragment_MembersInjector(commonPrefsProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(LayoutOptionsDialogFragment instance) {
    // Both providers are asked again on every call, so whether the fragment gets a shared or a
    // fresh object depends on each provider's scope; commonPrefs is set before featureManager.
    injectCommonPrefs(instance, commonPrefsProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  public static void injectCommonPrefs(LayoutOptionsDialogFragment instance,
      CommonPrefs commonPrefs) {
    // Direct field writes mean commonPrefs and featureManager must stay non-private and visible in
    // this package, or these lines stop compiling.
    instance.commonPrefs = commonPrefs;
  }

  public static void injectFeatureManager(LayoutOptionsDialogFragment instance,
      FeatureManagerImpl featureManager) {
    instance.featureManager = featureManager;
  }
}
