/*
 * Supplies the LicencesViewModel key string through Provider, delegating to KeyModule.provide and
 * refusing a null result.
 */
package com.zendedex.freader.presenters.settings;


import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicencesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LicencesViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so null never reaches a caller of get or provide.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The single instance is built when InstanceHolder is first loaded, so create returns that same
  // object on every call.
  public static final class InstanceHolder {
    private static final LicencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
