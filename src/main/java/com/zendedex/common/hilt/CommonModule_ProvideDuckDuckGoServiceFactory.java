/*
 * Exposes the DuckDuckGoService made by CommonModule.INSTANCE as a Provider. The instance get()
 * and the static provideDuckDuckGoService() follow one path, and create() always returns the
 * single InstanceHolder.INSTANCE, since the factory keeps no state.
 */
package com.zendedex.common.hilt;


import com.zendedex.common.repository.remote.DuckDuckGoService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDuckDuckGoServiceFactory implements Provider<DuckDuckGoService> {
  @Override
  public DuckDuckGoService get() {
    return provideDuckDuckGoService();
  }

  public static CommonModule_ProvideDuckDuckGoServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DuckDuckGoService provideDuckDuckGoService() {
    DuckDuckGoService service = CommonModule.INSTANCE.provideDuckDuckGoService();
    // A null from the module stops here with an exception.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final CommonModule_ProvideDuckDuckGoServiceFactory INSTANCE = new CommonModule_ProvideDuckDuckGoServiceFactory();

    private InstanceHolder() {
    }
  }
}
