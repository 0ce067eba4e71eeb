/*
 * Creates NavigationViewModel objects from two stored providers, one for UrlHandler and one for
 * NavigationManager. get() pulls a value from each, in that order, and passes both to
 * newInstance(), which calls the constructor; create() just builds the factory from the two
 * providers.
 */
package com.zendedex.common.navigation;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Provider<NavigationViewModel> {
  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public NavigationViewModel_Factory(Provider<UrlHandler> urlHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.urlHandlerProvider = urlHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Nothing is cached, so each call yields a new view model.
    return newInstance(urlHandlerProvider.get(), navigationManagerProvider.get());
  }

  public static NavigationViewModel_Factory create(Provider<UrlHandler> urlHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new NavigationViewModel_Factory(urlHandlerProvider, navigationManagerProvider);
  }

  public static NavigationViewModel newInstance(UrlHandler urlHandler,
      NavigationManager navigationManager) {
    return new NavigationViewModel(urlHandler, navigationManager);
  }
}
