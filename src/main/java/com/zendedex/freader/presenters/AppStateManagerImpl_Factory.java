/*
 * Builds an AppStateManagerImpl from an Application, CommonPrefs and NetworkChecker: get resolves
 * the three providers and passes them to newInstance, which calls the constructor.
 */
package com.zendedex.freader.presenters;

import android.app.Application;

import com.zendedex.common.NetworkChecker;
import com.zendedex.common.repository.local.CommonPrefs;

import javax.inject.Provider;

public final class AppStateManagerImpl_Factory implements Provider<AppStateManagerImpl> {
  /**
   * Typed as Provider of Application despite its name; its value becomes the constructor's first
   * argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public AppStateManagerImpl_Factory(Provider<Application> contextProvider, Provider<CommonPrefs> commonPrefsProvider, Provider<NetworkChecker> networkCheckerProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public AppStateManagerImpl get() {
    // Java evaluates arguments left to right, so the Application is resolved first, then
    // CommonPrefs, then NetworkChecker, and a new AppStateManagerImpl is built on every call.
    return newInstance(this.contextProvider.get(), this.commonPrefsProvider.get(), this.networkCheckerProvider.get());
  }

  public static AppStateManagerImpl_Factory create(Provider<Application> contextProvider, Provider<CommonPrefs> commonPrefsProvider, Provider<NetworkChecker> networkCheckerProvider) {
    return new AppStateManagerImpl_Factory(contextProvider, commonPrefsProvider, networkCheckerProvider);
  }

  /**
   * No argument is null-checked here; each goes straight to the constructor.
   */
  public static AppStateManagerImpl newInstance(Application application, CommonPrefs prefs, NetworkChecker checker) {
    return new AppStateManagerImpl(application, prefs, checker);
  }
}
