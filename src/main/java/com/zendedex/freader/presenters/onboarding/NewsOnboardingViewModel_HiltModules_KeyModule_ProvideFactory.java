/*
 * Exposes NewsOnboardingViewModel's key string as a Provider by delegating to KeyModule.provide. A
 * single stateless instance is shared through a holder class loaded when create() is first called.
 */
package com.zendedex.freader.presenters.onboarding;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NewsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NewsOnboardingViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key method returns null, instead of handing a null key on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NewsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
