/*
 * Builds MainActivityViewModel instances from four providers. get calls each provider's get in
 * constructor-argument order and passes the values to newInstance. create is a static equivalent
 * of the constructor. newInstance lets callers that already hold the four values skip the
 * providers.
 */
package com.zendedex.freader;

import android.app.Application;

import com.zendedex.common.navigation.NavigationManager;
import com.zendedex.common.navigation.UrlHandler;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Provider<MainActivityViewModel> {
  /**
   * Supplies the Application that is passed as the view model's context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  public MainActivityViewModel_Factory(Provider<Application> contextProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.newsPrefsProvider = newsPrefsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each call builds a new view model. Whether its dependencies are shared depends on each
    // provider's scope.
    return newInstance(contextProvider.get(), urlHandlerProvider.get(), navigationManagerProvider.get(), newsPrefsProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Application> contextProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    return new MainActivityViewModel_Factory(contextProvider, urlHandlerProvider, navigationManagerProvider, newsPrefsProvider);
  }

  public static MainActivityViewModel newInstance(Application context, UrlHandler urlHandler,
      NavigationManager navigationManager, NewsPrefs newsPrefs) {
    return new MainActivityViewModel(context, urlHandler, navigationManager, newsPrefs);
  }
}
