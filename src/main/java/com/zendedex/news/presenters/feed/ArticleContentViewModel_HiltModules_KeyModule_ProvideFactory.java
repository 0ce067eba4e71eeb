/*
 * Exposes the ArticleContentViewModel key string as a Provider. get() and the static provide()
 * both read KeyModule.provide() and fail on a null result, and create() returns one shared
 * instance.
 */
package com.zendedex.news.presenters.feed;


import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleContentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ArticleContentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialized on first access, so the single instance is built
     * lazily without any locking.
     */
    private static final ArticleContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
