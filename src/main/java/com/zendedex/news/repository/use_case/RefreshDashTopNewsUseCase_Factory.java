/*
 * Builds RefreshDashTopNewsUseCase objects from providers of a RefreshArticlesForFeedsUseCase,
 * CommonDb, a RefreshConfigUseCase and a WidgetNotifier. It takes the same inputs as
 * RefreshTopNewsUseCase_Factory plus the config use case. The providers are kept unresolved until
 * get(), which resolves each in argument order and passes the results to newInstance.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.common.repository.use_case.RefreshConfigUseCase;
import com.zendedex.common.widgets.WidgetNotifier;

import javax.inject.Provider;

public final class RefreshDashTopNewsUseCase_Factory implements Provider<RefreshDashTopNewsUseCase> {
  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<CommonDb> commonDbProvider;

  /**
   * Named getConfig but supplies a RefreshConfigUseCase from the common package.
   */
  private final Provider<RefreshConfigUseCase> getConfigProvider;

  private final Provider<WidgetNotifier> widgetNotifierProvider;

  public RefreshDashTopNewsUseCase_Factory(
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<CommonDb> commonDbProvider, Provider<RefreshConfigUseCase> getConfigProvider,
      Provider<WidgetNotifier> widgetNotifierProvider) {
    this.getFeedsProvider = getFeedsProvider;
    this.commonDbProvider = commonDbProvider;
    this.getConfigProvider = getConfigProvider;
    this.widgetNotifierProvider = widgetNotifierProvider;
  }

  @Override
  public RefreshDashTopNewsUseCase get() {
    // Each call builds a new use case. If any provider throws, the ones after it are not asked.
    return newInstance(getFeedsProvider.get(), commonDbProvider.get(), getConfigProvider.get(), widgetNotifierProvider.get());
  }

  public static RefreshDashTopNewsUseCase_Factory create(
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<CommonDb> commonDbProvider, Provider<RefreshConfigUseCase> getConfigProvider,
      Provider<WidgetNotifier> widgetNotifierProvider) {
    return new RefreshDashTopNewsUseCase_Factory(getFeedsProvider, commonDbProvider, getConfigProvider, widgetNotifierProvider);
  }

  public static RefreshDashTopNewsUseCase newInstance(RefreshArticlesForFeedsUseCase getFeeds,
      CommonDb commonDb, RefreshConfigUseCase getConfig, WidgetNotifier widgetNotifier) {
    return new RefreshDashTopNewsUseCase(getFeeds, commonDb, getConfig, widgetNotifier);
  }
}
