/*
 * Builds DashboardViewModel instances from five providers: an Application, the use cases that get
 * and refresh the dashboard page, a NavigationManager and a WidgetNotifier. The constructor and
 * create only store the providers, and nothing is resolved until get(). get() pulls one value from
 * each provider and passes them to newInstance. newInstance takes plain values, so a view model
 * can be built without any providers, and its argument order must match the DashboardViewModel
 * constructor.
 */
package com.zendedex.freader.presenters.dashboard;

import android.app.Application;

import com.zendedex.common.navigation.NavigationManager;
import com.zendedex.common.widgets.WidgetNotifier;
import com.zendedex.freader.repository.use_case.GetDashboardPageUseCase;
import com.zendedex.freader.repository.use_case.RefreshDashboardPageUseCase;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Provider<DashboardViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<GetDashboardPageUseCase> getDashboardPageUseCaseProvider;

  private final Provider<RefreshDashboardPageUseCase> refreshDashboardPageUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<WidgetNotifier> widgetNotifierProvider;

  public DashboardViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetDashboardPageUseCase> getDashboardPageUseCaseProvider,
      Provider<RefreshDashboardPageUseCase> refreshDashboardPageUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WidgetNotifier> widgetNotifierProvider) {
    this.contextProvider = contextProvider;
    this.getDashboardPageUseCaseProvider = getDashboardPageUseCaseProvider;
    this.refreshDashboardPageUseCaseProvider = refreshDashboardPageUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.widgetNotifierProvider = widgetNotifierProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves the providers left to right in constructor order on each call, so every get()
    // returns a new view model. Whether its dependencies are fresh or shared is decided by their
    // own providers.
    return newInstance(contextProvider.get(), getDashboardPageUseCaseProvider.get(), refreshDashboardPageUseCaseProvider.get(), navigationManagerProvider.get(), widgetNotifierProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called here, so the dependency graph can
   * be wired before anything exists.
   */
  public static DashboardViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetDashboardPageUseCase> getDashboardPageUseCaseProvider,
      Provider<RefreshDashboardPageUseCase> refreshDashboardPageUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WidgetNotifier> widgetNotifierProvider) {
    return new DashboardViewModel_Factory(contextProvider, getDashboardPageUseCaseProvider, refreshDashboardPageUseCaseProvider, navigationManagerProvider, widgetNotifierProvider);
  }

  /**
   * Takes already-resolved values in this order: Application, get use case, refresh use case,
   * navigation manager, widget notifier.
   */
  public static DashboardViewModel newInstance(Application context,
      GetDashboardPageUseCase getDashboardPageUseCase,
      RefreshDashboardPageUseCase refreshDashboardPageUseCase,
      NavigationManager navigationManager, WidgetNotifier widgetNotifier) {
    return new DashboardViewModel(context, getDashboardPageUseCase, refreshDashboardPageUseCase, navigationManager, widgetNotifier);
  }
}
