/*
 * Fills four fields of a MainActivity from providers. injectMembers fetches one value per provider
 * and assigns it through the matching static helper, in this order: AppPrefs, CommonPrefs, view
 * model, Logger. The helpers write the fields directly, so they can be used without an injector
 * instance. The target fields must therefore be visible from this package.
 */
package com.zendedex.freader;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.freader.repository.local.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private final Provider<Logger> loggerProvider;

  public MainActivity_MembersInjector(Provider<AppPrefs> appPrefsProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider,
      Provider<Logger> loggerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.mainActivityViewModelProvider = mainActivityViewModelProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(Provider<AppPrefs> appPrefsProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider,
      Provider<Logger> loggerProvider) {
    return new MainActivity_MembersInjector(appPrefsProvider, commonPrefsProvider, mainActivityViewModelProvider, loggerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every call fetches new values and overwrites whatever the fields held. Nothing is checked
    // for null, so a null from a provider is stored as is.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectCommonPrefs(instance, commonPrefsProvider.get());
    injectMainActivityViewModel(instance, mainActivityViewModelProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAppPrefs(MainActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectCommonPrefs(MainActivity instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectMainActivityViewModel(MainActivity instance,
      MainActivityViewModel mainActivityViewModel) {
    // The view model is assigned exactly as the provider gives it. Its lifetime follows that
    // provider, not a ViewModelProvider lookup.
    instance.mainActivityViewModel = mainActivityViewModel;
  }

  public static void injectLogger(MainActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
