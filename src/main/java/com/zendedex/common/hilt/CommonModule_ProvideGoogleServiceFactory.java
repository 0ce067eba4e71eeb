/*
 * Supplies the GoogleService from CommonModule.INSTANCE through the Provider interface, with get()
 * forwarding to the static provideGoogleService() so callers can use either form.
 */
package com.zendedex.common.hilt;


import com.zendedex.common.repository.remote.GoogleService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGoogleServiceFactory implements Provider<GoogleService> {
  @Override
  public GoogleService get() {
    return provideGoogleService();
  }

  public static CommonModule_ProvideGoogleServiceFactory create() {
    // Same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleService provideGoogleService() {
    GoogleService service = CommonModule.INSTANCE.provideGoogleService();
    // Rejects a null from the module with a NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final CommonModule_ProvideGoogleServiceFactory INSTANCE = new CommonModule_ProvideGoogleServiceFactory();

    private InstanceHolder() {
    }
  }
}
