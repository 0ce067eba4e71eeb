/*
 * Creates UrlHandler objects, each given a CommonPrefs taken from the stored provider at the
 * moment get() runs. create() and newInstance() let callers build the factory or the handler
 * directly.
 */
package com.zendedex.common.navigation;

import com.zendedex.common.repository.local.CommonPrefs;

import javax.inject.Provider;

public final class UrlHandler_Factory implements Provider<UrlHandler> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  public UrlHandler_Factory(Provider<CommonPrefs> commonPrefsProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public UrlHandler get() {
    // No caching: each call makes a new UrlHandler.
    return newInstance(commonPrefsProvider.get());
  }

  public static UrlHandler_Factory create(Provider<CommonPrefs> commonPrefsProvider) {
    return new UrlHandler_Factory(commonPrefsProvider);
  }

  public static UrlHandler newInstance(CommonPrefs commonPrefs) {
    return new UrlHandler(commonPrefs);
  }
}
