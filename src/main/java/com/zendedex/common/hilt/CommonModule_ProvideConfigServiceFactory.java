/*
 * Hands the ConfigService from CommonModule.INSTANCE to the dependency graph. get() delegates to
 * the static provideConfigService(), and create() returns one shared factory held by
 * InstanceHolder, which is built when that holder class is first loaded.
 */
package com.zendedex.common.hilt;


import com.zendedex.common.repository.remote.ConfigService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideConfigServiceFactory implements Provider<ConfigService> {
  @Override
  public ConfigService get() {
    return provideConfigService();
  }

  public static CommonModule_ProvideConfigServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigService provideConfigService() {
    ConfigService service = CommonModule.INSTANCE.provideConfigService();
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final CommonModule_ProvideConfigServiceFactory INSTANCE = new CommonModule_ProvideConfigServiceFactory();

    private InstanceHolder() {
    }
  }
}
