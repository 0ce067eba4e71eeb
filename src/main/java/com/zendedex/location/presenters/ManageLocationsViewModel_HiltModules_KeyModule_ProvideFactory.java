/*
 * Exposes ManageLocationsViewModel's class-name key as a Dagger Provider of String. Both get() and
 * the static provide() fetch it from KeyModule and throw on null. create() always returns the
 * single instance kept in InstanceHolder.
 */
package com.zendedex.location.presenters;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements
    Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ManageLocationsViewModel_HiltModules.KeyModule.provide();
    // Cannot fail while KeyModule returns its constant literal; it would throw only if that method
    // began returning null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ManageLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageLocationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
