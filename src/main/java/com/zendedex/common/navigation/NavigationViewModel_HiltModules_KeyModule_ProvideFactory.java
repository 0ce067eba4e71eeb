/*
 * Supplies the key from NavigationViewModel_HiltModules.KeyModule.provide(). Both get and the
 * static provide return it after checkNotNullFromProvides rejects a null, and create hands out the
 * one instance.
 */
package com.zendedex.common.navigation;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NavigationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates that instance when create first touches it.
   */
  public static final class InstanceHolder {
    private static final NavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
