/*
 * Hands the RssService from NewsModule to the injector: get delegates to the static
 * provideRssService, which calls the module singleton and throws when it yields null instead of a
 * service.
 */
package com.zendedex.news.hilt;

import dagger.internal.Preconditions;

import com.zendedex.news.repository.remote.RssService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideRssServiceFactory implements Provider<RssService> {
  @Override
  public RssService get() {
    return provideRssService();
  }

  // Every call returns the same instance held by InstanceHolder.
  public static NewsModule_ProvideRssServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RssService provideRssService() {
    RssService service = NewsModule.INSTANCE.provideRssService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final NewsModule_ProvideRssServiceFactory INSTANCE = new NewsModule_ProvideRssServiceFactory();

    private InstanceHolder() {}
  }
}
