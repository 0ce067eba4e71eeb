/*
 * Exposes the ForYouPageViewModel key string as a Provider. get and the static provide both read
 * KeyModule.provide and reject null, and create returns a single shared instance.
 */
package com.zendedex.news.presenters.favorites;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ForYouPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForYouPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ForYouPageViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException right away if the key method returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder creates the shared instance only when create first loads it, and JVM class
   * initialization makes this thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ForYouPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForYouPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
