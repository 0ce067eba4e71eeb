/*
 * Supplies FollowingPageUseCase objects from four javax.inject.Provider sources held as fields: a
 * CommonDb, a GetLocationsUseCase, a NewsDb and an AppStateManager. Nothing is resolved until
 * get(), which reads every provider and passes the results to newInstance().
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.location.repository.use_case.GetLocationsUseCase;
import com.zendedex.news.repository.local.db.NewsDb;

import javax.inject.Provider;

public final class FollowingPageUseCase_Factory implements Provider<FollowingPageUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<NewsDb> newsDbProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  /**
   * Stores the providers without calling or checking them, so a null one only fails, with a
   * NullPointerException, when get() reaches it.
   */
  public FollowingPageUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<NewsDb> newsDbProvider, Provider<AppStateManager> appStateManagerProvider) {
    this.commonDbProvider = commonDbProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.newsDbProvider = newsDbProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  /**
   * Every call reads each provider once, in constructor order, and builds a new
   * FollowingPageUseCase, so two calls never return the same object.
   */
  @Override
  public FollowingPageUseCase get() {
    return newInstance(commonDbProvider.get(), getLocationsUseCaseProvider.get(), newsDbProvider.get(), appStateManagerProvider.get());
  }

  public static FollowingPageUseCase_Factory create(Provider<CommonDb> commonDbProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<NewsDb> newsDbProvider, Provider<AppStateManager> appStateManagerProvider) {
    return new FollowingPageUseCase_Factory(commonDbProvider, getLocationsUseCaseProvider, newsDbProvider, appStateManagerProvider);
  }

  /**
   * Bypasses the providers for callers already holding the four dependencies.
   */
  public static FollowingPageUseCase newInstance(CommonDb commonDb, GetLocationsUseCase getLocationsUseCase,
      NewsDb newsDb, AppStateManager appStateManager) {
    return new FollowingPageUseCase(commonDb, getLocationsUseCase, newsDb, appStateManager);
  }
}
