/*
 * Builds GetDashboardPageUseCase instances for javax.inject wiring. The constructor only stores
 * four providers and calls none of them. Each get() call pulls one value from each provider and
 * passes them to newInstance, which calls the use case's constructor. The order is app state
 * manager, top news, favorites, then local news. Whether those values are shared or new per call
 * is up to the providers, not this class.
 */
package com.zendedex.freader.repository.use_case;

import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.news.repository.use_case.GetDashTopNewsUseCase;
import com.zendedex.news.repository.use_case.GetDashboardFavoritesUseCase;
import com.zendedex.news.repository.use_case.GetLocalNewsUseCase;

import javax.inject.Provider;

public final class GetDashboardPageUseCase_Factory implements Provider<GetDashboardPageUseCase> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<GetDashTopNewsUseCase> getTopNewsProvider;

  private final Provider<GetDashboardFavoritesUseCase> getFavoritesProvider;

  private final Provider<GetLocalNewsUseCase> getLocalNewsProvider;

  public GetDashboardPageUseCase_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<GetDashTopNewsUseCase> getTopNewsProvider,
      Provider<GetDashboardFavoritesUseCase> getFavoritesProvider,
      Provider<GetLocalNewsUseCase> getLocalNewsProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.getTopNewsProvider = getTopNewsProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.getLocalNewsProvider = getLocalNewsProvider;
  }

  @Override
  public GetDashboardPageUseCase get() {
    // Every provider is asked again on each call, so nothing is cached here. A provider that
    // throws stops construction before the use case constructor runs, because Java evaluates the
    // arguments left to right first.
    return newInstance(appStateManagerProvider.get(), getTopNewsProvider.get(), getFavoritesProvider.get(), getLocalNewsProvider.get());
  }

  public static GetDashboardPageUseCase_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<GetDashTopNewsUseCase> getTopNewsProvider,
      Provider<GetDashboardFavoritesUseCase> getFavoritesProvider,
      Provider<GetLocalNewsUseCase> getLocalNewsProvider) {
    return new GetDashboardPageUseCase_Factory(appStateManagerProvider, getTopNewsProvider, getFavoritesProvider, getLocalNewsProvider);
  }

  /**
   * The argument order must match GetDashboardPageUseCase's constructor. The four types differ, so
   * a swapped argument fails to compile rather than silently miswiring.
   */
  public static GetDashboardPageUseCase newInstance(AppStateManager gasm,
      GetDashTopNewsUseCase gdtnuc, GetDashboardFavoritesUseCase gdfuc,
      GetLocalNewsUseCase glnuc) {
    return new GetDashboardPageUseCase(gasm, gdtnuc, gdfuc, glnuc);
  }
}
