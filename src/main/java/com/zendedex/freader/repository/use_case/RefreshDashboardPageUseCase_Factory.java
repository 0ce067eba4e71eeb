/*
 * Builds RefreshDashboardPageUseCase instances. It takes the app state manager plus three refresh
 * use cases for top news, favorites and local news. Despite their names, getTopNewsProvider and
 * getFavoritesProvider hold Refresh use case providers. Creating the factory triggers no
 * dependency creation. Each get() call asks all four providers afresh and forwards the results to
 * newInstance, which invokes the constructor.
 */
package com.zendedex.freader.repository.use_case;

import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.news.repository.use_case.RefreshDashTopNewsUseCase;
import com.zendedex.news.repository.use_case.RefreshDashboardFavoritesUseCase;
import com.zendedex.news.repository.use_case.RefreshLocalNewsUseCase;

import javax.inject.Provider;

public final class RefreshDashboardPageUseCase_Factory implements Provider<RefreshDashboardPageUseCase> {
  private final Provider<AppStateManager> appStateManagerProvider;

  /**
   * Holds RefreshDashTopNewsUseCase providers even though the field name says "get".
   */
  private final Provider<RefreshDashTopNewsUseCase> getTopNewsProvider;

  private final Provider<RefreshDashboardFavoritesUseCase> getFavoritesProvider;

  private final Provider<RefreshLocalNewsUseCase> getLocalNewsProvider;

  public RefreshDashboardPageUseCase_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<RefreshDashTopNewsUseCase> getTopNewsProvider,
      Provider<RefreshDashboardFavoritesUseCase> getFavoritesProvider,
      Provider<RefreshLocalNewsUseCase> getLocalNewsProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.getTopNewsProvider = getTopNewsProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.getLocalNewsProvider = getLocalNewsProvider;
  }

  @Override
  public RefreshDashboardPageUseCase get() {
    // All four providers are called on each invocation, in field order. If one throws, the ones
    // after it are never asked and no use case is built.
    return newInstance(appStateManagerProvider.get(), getTopNewsProvider.get(), getFavoritesProvider.get(), getLocalNewsProvider.get());
  }

  public static RefreshDashboardPageUseCase_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<RefreshDashTopNewsUseCase> getTopNewsProvider,
      Provider<RefreshDashboardFavoritesUseCase> getFavoritesProvider,
      Provider<RefreshLocalNewsUseCase> getLocalNewsProvider) {
    return new RefreshDashboardPageUseCase_Factory(appStateManagerProvider, getTopNewsProvider, getFavoritesProvider, getLocalNewsProvider);
  }

  /**
   * The parameters gasm, rdtnuc, rdfuc and rlnuc are passed straight through in constructor order.
   * Each has a distinct type, so the compiler catches reordering.
   */
  public static RefreshDashboardPageUseCase newInstance(AppStateManager gasm,
      RefreshDashTopNewsUseCase rdtnuc, RefreshDashboardFavoritesUseCase rdfuc,
      RefreshLocalNewsUseCase rlnuc) {
    return new RefreshDashboardPageUseCase(gasm, rdtnuc, rdfuc, rlnuc);
  }
}
