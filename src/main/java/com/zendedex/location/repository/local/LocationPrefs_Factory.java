/*
 * Builds LocationPrefs objects: get fetches the Application from the stored provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.zendedex.location.repository.local;

import android.app.Application;

import javax.inject.Provider;

public final class LocationPrefs_Factory implements Provider {
  private final Provider contextProvider;

  public LocationPrefs_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPrefs get() {
    // Each call returns a new LocationPrefs, and a non-Application value throws ClassCastException
    // here.
    return newInstance((Application) contextProvider.get());
  }

  public static LocationPrefs_Factory create(Provider contextProvider) {
    return new LocationPrefs_Factory(contextProvider);
  }

  public static LocationPrefs newInstance(Application context) {
    return new LocationPrefs(context);
  }
}
