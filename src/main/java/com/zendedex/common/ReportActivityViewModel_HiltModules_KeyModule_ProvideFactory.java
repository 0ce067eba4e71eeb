/*
 * Supplies the ReportActivityViewModel key string from KeyModule.provide, rejects a null result
 * through Dagger's Preconditions check, and shares one stateless factory instance among all
 * callers.
 */
package com.zendedex.common;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReportActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ReportActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and JVM class
   * initialization makes that happen exactly once.
   */
  public static final class InstanceHolder {
    private static final ReportActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
