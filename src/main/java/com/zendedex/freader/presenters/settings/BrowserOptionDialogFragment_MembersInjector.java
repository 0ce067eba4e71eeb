/*
 * Injects BrowserOptionDialogFragment's commonPrefs and featureManager fields. injectMembers takes
 * one value from each stored provider and passes it to a static setter that assigns the matching
 * field. The setters can also be called alone to set a single field from a value already in hand.
 */
package com.zendedex.freader.presenters.settings;

import com.zendedex.common.repository.local.CommonPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserOptionDialogFragment_MembersInjector implements MembersInjector<BrowserOptionDialogFragment> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<FeatureManagerImpl> featureManagerProvider;

  public BrowserOptionDialogFragment_MembersInjector(Provider<CommonPrefs> commonPrefsProvider,
      Provider<FeatureManagerImpl> featureManagerProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<BrowserOptionDialogFragment> create(
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<FeatureManagerImpl> featureManagerProvider) {
    return new BrowserOptionDialogFragment_MembersInjector(commonPrefsProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(BrowserOptionDialogFragment instance) {
    // commonPrefs is set first; if its provider throws, featureManager is never asked for and
    // stays unset.
    injectCommonPrefs(instance, commonPrefsProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  public static void injectCommonPrefs(BrowserOptionDialogFragment instance,
      CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectFeatureManager(BrowserOptionDialogFragment instance,
      FeatureManagerImpl featureManager) {
    // A plain field assignment with no null check; the field must be visible to classes in this
    // package.
    instance.featureManager = featureManager;
  }
}
