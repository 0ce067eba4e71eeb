/*
 * Provider<String> for the RecentArticlesViewModel key. Both get() and the static provide() return
 * the KeyModule string after checking it for null.
 */
package com.zendedex.news.presenters.recents;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RecentArticlesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentArticlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecentArticlesViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating the single shared instance until create() first touches it.
     */
    private static final RecentArticlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentArticlesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
