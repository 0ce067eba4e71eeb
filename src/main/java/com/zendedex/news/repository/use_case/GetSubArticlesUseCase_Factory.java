/*
 * Supplies GetSubArticlesUseCase objects, which need no dependencies. create hands out one shared
 * factory, yet every get() builds a new use case.
 */
package com.zendedex.news.repository.use_case;

import javax.inject.Provider;

public final class GetSubArticlesUseCase_Factory implements Provider<GetSubArticlesUseCase> {
  @Override
  public GetSubArticlesUseCase get() {
    return newInstance();
  }

  public static GetSubArticlesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSubArticlesUseCase newInstance() {
    return new GetSubArticlesUseCase();
  }

  /**
   * INSTANCE is created once, when this holder class is first loaded, under JVM
   * class-initialization locking.
   */
  public static final class InstanceHolder {
    private static final GetSubArticlesUseCase_Factory INSTANCE = new GetSubArticlesUseCase_Factory();

    private InstanceHolder() {}
  }
}
