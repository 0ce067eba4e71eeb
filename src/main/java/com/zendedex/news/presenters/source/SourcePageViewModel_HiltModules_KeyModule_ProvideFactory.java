/*
 * Exposes the SourcePageViewModel key string as a Provider<String>; get and the static provide
 * both read KeyModule.provide and null-check the result.
 */
package com.zendedex.news.presenters.source;


import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SourcePageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SourcePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SourcePageViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key method ever returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // create returns this one shared instance, built when InstanceHolder is first initialized.
  public static final class InstanceHolder {
    private static final SourcePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SourcePageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
