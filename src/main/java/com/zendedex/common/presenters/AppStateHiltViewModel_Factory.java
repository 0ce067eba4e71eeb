/*
 * Builds AppStateHiltViewModel from an AppStateManager provider kept by the factory. get()
 * resolves the manager and passes it to newInstance(), which calls the constructor; create() only
 * wraps the provider.
 */
package com.zendedex.common.presenters;

import javax.inject.Provider;

public final class AppStateHiltViewModel_Factory implements Provider<AppStateHiltViewModel> {
  private final Provider<AppStateManager> appStateManagerProvider;

  public AppStateHiltViewModel_Factory(Provider<AppStateManager> appStateManagerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public AppStateHiltViewModel get() {
    // A new view model per call, with the manager fetched from the provider each time.
    return newInstance(appStateManagerProvider.get());
  }

  public static AppStateHiltViewModel_Factory create(
      Provider<AppStateManager> appStateManagerProvider) {
    return new AppStateHiltViewModel_Factory(appStateManagerProvider);
  }

  public static AppStateHiltViewModel newInstance(AppStateManager appStateManager) {
    return new AppStateHiltViewModel(appStateManager);
  }
}
