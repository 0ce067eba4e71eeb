/*
 * Supplies the CoroutineScope from NewsModule to the injector: get and the static provideIoScope
 * both fetch it from the module singleton and reject a null result.
 */
package com.zendedex.news.hilt;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideIoScopeFactory implements Provider<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideIoScope();
  }

  // Returns one shared factory, created on first use of InstanceHolder.
  public static NewsModule_ProvideIoScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideIoScope() {
    CoroutineScope scope = NewsModule.INSTANCE.provideIoScope();
    // Throws if the module returns null instead of a scope.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    private static final NewsModule_ProvideIoScopeFactory INSTANCE = new NewsModule_ProvideIoScopeFactory();

    private InstanceHolder() {}
  }
}
