/*
 * Produces a CommonPrefs bound to the Application taken from its one provider.
 */
package com.zendedex.common.repository.local;

import android.app.Application;

import javax.inject.Provider;

public final class CommonPrefs_Factory implements Provider<CommonPrefs> {
  private final Provider<Application> contextProvider;

  public CommonPrefs_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPrefs get() {
    // Builds a new CommonPrefs per call; the factory caches nothing, so sharing one instance
    // depends on how this factory is wrapped.
    return newInstance(contextProvider.get());
  }

  public static CommonPrefs_Factory create(Provider<Application> contextProvider) {
    return new CommonPrefs_Factory(contextProvider);
  }

  public static CommonPrefs newInstance(Application context) {
    return new CommonPrefs(context);
  }
}
