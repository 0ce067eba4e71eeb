/*
 * Builds ReportActivityViewModel instances for dependency injection: get() asks the stored
 * CommonPrefs provider for a value on every call and passes it to newInstance, so each call yields
 * a new view model.
 */
package com.zendedex.common;

import com.zendedex.common.repository.local.CommonPrefs;

import javax.inject.Provider;

public final class ReportActivityViewModel_Factory implements Provider<ReportActivityViewModel> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  public ReportActivityViewModel_Factory(Provider<CommonPrefs> commonPrefsProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public ReportActivityViewModel get() {
    return newInstance(commonPrefsProvider.get());
  }

  public static ReportActivityViewModel_Factory create(Provider<CommonPrefs> commonPrefsProvider) {
    return new ReportActivityViewModel_Factory(commonPrefsProvider);
  }

  /**
   * Lets callers that already hold a CommonPrefs skip the provider.
   */
  public static ReportActivityViewModel newInstance(CommonPrefs commonPrefs) {
    return new ReportActivityViewModel(commonPrefs);
  }
}
