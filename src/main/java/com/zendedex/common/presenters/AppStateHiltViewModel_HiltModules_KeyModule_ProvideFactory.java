/*
 * Provides the key string for AppStateHiltViewModel, read from
 * AppStateHiltViewModel_HiltModules.KeyModule.provide(), as a Provider<String>. get() and the
 * static provide() share that path, and create() returns the single instance in InstanceHolder.
 */
package com.zendedex.common.presenters;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppStateHiltViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppStateHiltViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AppStateHiltViewModel_HiltModules.KeyModule.provide();
    // The key is a literal, but a null would still throw here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AppStateHiltViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppStateHiltViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
