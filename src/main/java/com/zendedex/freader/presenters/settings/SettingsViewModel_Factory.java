/*
 * Builds a SettingsViewModel from eleven dependencies, each held as its own provider. The
 * constructor and create only store the providers, and nothing is resolved until get. get asks
 * every provider once and passes the results to newInstance in a fixed positional order.
 * newInstance calls the SettingsViewModel constructor in that same order, so the argument lists
 * and the constructor must stay aligned when a dependency is added, removed or reordered.
 */
package com.zendedex.freader.presenters.settings;

import android.app.Application;

import com.zendedex.common.navigation.NavigationManager;
import com.zendedex.common.navigation.UrlHandler;
import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.common.repository.use_case.GetConfigUseCase;
import com.zendedex.common.repository.use_case.RefreshConfigUseCase;
import com.zendedex.freader.repository.local.AppPrefs;
import com.zendedex.location.repository.local.LocationPrefs;
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase;
import com.zendedex.news.repository.FeedRepository;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  // Supplies the Application passed first to the view model; the other ten fields follow the same
  // pattern, one provider per constructor argument.
  private final Provider<Application> applicationProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LocationPrefs> locationPrefsProvider;

  private final Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider;

  private final Provider<RefreshConfigUseCase> refreshConfigUseCaseProvider;

  // Only stores the providers without calling them, so building the factory creates no dependency;
  // parameter order here matches create and newInstance.
  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<NewsPrefs> newsPrefsProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<CommonPrefs> commonPrefsProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocationPrefs> locationPrefsProvider,
      Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider,
      Provider<RefreshConfigUseCase> refreshConfigUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.newsPrefsProvider = newsPrefsProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.locationPrefsProvider = locationPrefsProvider;
    this.getDefaultLocationUseCaseProvider = getDefaultLocationUseCaseProvider;
    this.refreshConfigUseCaseProvider = refreshConfigUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call resolves all eleven providers afresh and returns a new view model; whether
    // dependencies are shared across calls depends on each provider's scope. Arguments are
    // evaluated left to right, so application is requested first and refreshConfigUseCase last.
    return newInstance(applicationProvider.get(), appPrefsProvider.get(), newsPrefsProvider.get(), feedRepositoryProvider.get(), commonPrefsProvider.get(), getConfigUseCaseProvider.get(), urlHandlerProvider.get(), navigationManagerProvider.get(), locationPrefsProvider.get(), getDefaultLocationUseCaseProvider.get(), refreshConfigUseCaseProvider.get());
  }

  // Same as calling the constructor; a new factory is allocated on every call rather than cached.
  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<NewsPrefs> newsPrefsProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<CommonPrefs> commonPrefsProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UrlHandler> urlHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocationPrefs> locationPrefsProvider,
      Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider,
      Provider<RefreshConfigUseCase> refreshConfigUseCaseProvider) {
    return new SettingsViewModel_Factory(applicationProvider, appPrefsProvider, newsPrefsProvider, feedRepositoryProvider, commonPrefsProvider, getConfigUseCaseProvider, urlHandlerProvider, navigationManagerProvider, locationPrefsProvider, getDefaultLocationUseCaseProvider, refreshConfigUseCaseProvider);
  }

  // Builds the view model from values already in hand, skipping the providers, for callers that
  // supply each dependency themselves; a new instance is created per call.
  public static SettingsViewModel newInstance(Application application, AppPrefs appPrefs,
      NewsPrefs newsPrefs, FeedRepository feedRepository, CommonPrefs commonPrefs,
      GetConfigUseCase getConfigUseCase, UrlHandler urlHandler,
      NavigationManager navigationManager, LocationPrefs locationPrefs,
      GetDefaultLocationUseCase getDefaultLocationUseCase,
      RefreshConfigUseCase refreshConfigUseCase) {
    return new SettingsViewModel(application, appPrefs, newsPrefs, feedRepository, commonPrefs, getConfigUseCase, urlHandler, navigationManager, locationPrefs, getDefaultLocationUseCase, refreshConfigUseCase);
  }
}
