/*
 * Builds RefreshTopNewsUseCase objects from providers of a RefreshArticlesForFeedsUseCase,
 * CommonDb and a WidgetNotifier. An instance of this factory can serve as the refresh provider
 * that GetTopNewsUseCase_Factory takes. get() resolves the three providers in argument order and
 * hands the values to newInstance.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.common.widgets.WidgetNotifier;

import javax.inject.Provider;

public final class RefreshTopNewsUseCase_Factory implements Provider<RefreshTopNewsUseCase> {
  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<WidgetNotifier> widgetNotifierProvider;

  public RefreshTopNewsUseCase_Factory(Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<CommonDb> commonDbProvider, Provider<WidgetNotifier> widgetNotifierProvider) {
    this.getFeedsProvider = getFeedsProvider;
    this.commonDbProvider = commonDbProvider;
    this.widgetNotifierProvider = widgetNotifierProvider;
  }

  @Override
  public RefreshTopNewsUseCase get() {
    // Every call yields a new RefreshTopNewsUseCase built from whatever the three providers return
    // at that moment.
    return newInstance(getFeedsProvider.get(), commonDbProvider.get(), widgetNotifierProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static RefreshTopNewsUseCase_Factory create(
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<CommonDb> commonDbProvider, Provider<WidgetNotifier> widgetNotifierProvider) {
    return new RefreshTopNewsUseCase_Factory(getFeedsProvider, commonDbProvider, widgetNotifierProvider);
  }

  public static RefreshTopNewsUseCase newInstance(RefreshArticlesForFeedsUseCase getFeeds,
      CommonDb commonDb, WidgetNotifier widgetNotifier) {
    return new RefreshTopNewsUseCase(getFeeds, commonDb, widgetNotifier);
  }
}
