/*
 * Provides the CoroutineScope returned by CommonModule.INSTANCE.provideIoScope(), through either
 * get() or the static provideIoScope(). Each call asks the module again, because this factory
 * keeps no copy of the scope.
 */
package com.zendedex.common.hilt;


import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideIoScopeFactory implements Provider<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideIoScope();
  }

  public static CommonModule_ProvideIoScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideIoScope() {
    CoroutineScope scope = CommonModule.INSTANCE.provideIoScope();
    // Fails fast on a null scope.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    private static final CommonModule_ProvideIoScopeFactory INSTANCE = new CommonModule_ProvideIoScopeFactory();

    private InstanceHolder() {
    }
  }
}
