/*
 * Supplies LocationDao objects that need no dependencies: get and newInstance each build a new
 * one, while create returns a single shared factory.
 */
package com.zendedex.location.repository.local.db;

import javax.inject.Provider;

public final class LocationDao_Factory implements Provider {
  @Override
  public LocationDao get() {
    return newInstance();
  }

  public static LocationDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDao newInstance() {
    return new LocationDao();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    private static final LocationDao_Factory INSTANCE = new LocationDao_Factory();

    private InstanceHolder() {
    }
  }
}
