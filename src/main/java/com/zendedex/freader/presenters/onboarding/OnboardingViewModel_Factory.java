/*
 * Creates OnboardingViewModel instances from providers of the Application and AppPrefs. The
 * providers are only stored until get(), which resolves both and passes them to newInstance.
 * newInstance builds the view model from plain values and can be called without providers.
 */
package com.zendedex.freader.presenters.onboarding;

import android.app.Application;

import com.zendedex.freader.repository.local.AppPrefs;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Provider<OnboardingViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public OnboardingViewModel_Factory(Provider<Application> contextProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Resolves the Application before AppPrefs on every call, so each get() returns a new view
    // model.
    return newInstance(contextProvider.get(), appPrefsProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Application> contextProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new OnboardingViewModel_Factory(contextProvider, appPrefsProvider);
  }

  public static OnboardingViewModel newInstance(Application context, AppPrefs appPrefs) {
    return new OnboardingViewModel(context, appPrefs);
  }
}
