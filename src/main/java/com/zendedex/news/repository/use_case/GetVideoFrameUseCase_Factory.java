/*
 * Builds GetVideoFrameUseCase objects from providers of an AppStateManager, a BitmapCache and a
 * Logger. Construction only stores the providers. get() resolves each one and passes the values to
 * newInstance, which calls the use case constructor directly.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.news.repository.local.BitmapCache;

import javax.inject.Provider;

public final class GetVideoFrameUseCase_Factory implements Provider<GetVideoFrameUseCase> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<BitmapCache> bitmapCacheProvider;

  private final Provider<Logger> loggerProvider;

  public GetVideoFrameUseCase_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<BitmapCache> bitmapCacheProvider, Provider<Logger> loggerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetVideoFrameUseCase get() {
    // Whether successive use cases share one BitmapCache depends solely on what
    // bitmapCacheProvider returns, since this factory keeps no instance of its own.
    return newInstance(appStateManagerProvider.get(), bitmapCacheProvider.get(), loggerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments, and like it does no validation.
   */
  public static GetVideoFrameUseCase_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<BitmapCache> bitmapCacheProvider, Provider<Logger> loggerProvider) {
    return new GetVideoFrameUseCase_Factory(appStateManagerProvider, bitmapCacheProvider, loggerProvider);
  }

  public static GetVideoFrameUseCase newInstance(AppStateManager appStateManager,
      BitmapCache bitmapCache, Logger logger) {
    return new GetVideoFrameUseCase(appStateManager, bitmapCache, logger);
  }
}
