/*
 * Exposes the ArticleItemViewModel key string as a Provider. get and the static provide both read
 * KeyModule.provide and reject a null result, and create returns one shared instance.
 */
package com.zendedex.news.presenters.common;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ArticleItemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ArticleItemViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException at once if the key method ever returns null, instead of
    // passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and relies
   * on JVM class initialization to make that thread-safe.
   */
  public static final class InstanceHolder {
    private static final ArticleItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleItemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
