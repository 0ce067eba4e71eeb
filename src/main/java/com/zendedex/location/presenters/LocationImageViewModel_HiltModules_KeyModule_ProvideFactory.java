/*
 * Supplies a string key through the Dagger Provider interface by reading it from
 * LocationImageViewModel_HiltModules.KeyModule and rejecting null. get() and the static provide()
 * return the same value, and create() always hands back one shared factory.
 */
package com.zendedex.location.presenters;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationImageViewModel_HiltModules_KeyModule_ProvideFactory implements
    Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LocationImageViewModel_HiltModules.KeyModule.provide();
    // Throws instead of passing a null key on to whatever consumes this provider.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Java loads this nested class only when create() first reads INSTANCE, so the single factory is
   * built lazily.
   */
  public static final class InstanceHolder {
    private static final LocationImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
