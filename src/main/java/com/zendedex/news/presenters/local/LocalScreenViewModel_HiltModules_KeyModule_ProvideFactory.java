/*
 * Exposes the LocalScreenViewModel key string as a Provider. Both get and provide read
 * KeyModule.provide and check that the result is not null. create always returns the single
 * instance held in InstanceHolder.
 */
package com.zendedex.news.presenters.local;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LocalScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LocalScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LocalScreenViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Java class loading creates INSTANCE on the first create call, which gives one lazily made
   * instance without explicit locking.
   */
  public static final class InstanceHolder {
    private static final LocalScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
