/*
 * Provides the key string for CustomizeCategoriesViewModel as a Provider<String> by calling
 * CustomizeCategoriesViewModel_HiltModules.KeyModule.provide(). Both get() and the static
 * provide() go through that call, and create() always returns the one stateless instance.
 */
package com.zendedex.common.presenters;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CustomizeCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomizeCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CustomizeCategoriesViewModel_HiltModules.KeyModule.provide();
    // Throws instead of returning a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CustomizeCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
