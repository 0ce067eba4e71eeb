/*
 * Supplies the MoreScreenViewModel key string through a Provider, and create always returns the
 * one shared instance kept in InstanceHolder.
 */
package com.zendedex.news.presenters.categories;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checks that the key is not null before returning it, so a null from KeyModule fails at this
   * point.
   */
  public static String provide() {
    String key = MoreScreenViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The shared instance is built when INSTANCE is first read, and class initialization makes that
   * step thread safe.
   */
  public static final class InstanceHolder {
    private static final MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
