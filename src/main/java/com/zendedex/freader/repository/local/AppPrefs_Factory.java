/*
 * Creates an AppPrefs from the Application supplied by a stored provider; get resolves the
 * provider on every call and constructs a new AppPrefs each time.
 */
package com.zendedex.freader.repository.local;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppPrefs_Factory implements Provider<AppPrefs> {
  private final Provider<Application> contextProvider;

  public AppPrefs_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static AppPrefs_Factory create(Provider<Application> contextProvider) {
    return new AppPrefs_Factory(contextProvider);
  }

  // Passes the Application, named context here, straight to the AppPrefs constructor without going
  // through any provider.
  public static AppPrefs newInstance(Application context) {
    return new AppPrefs(context);
  }
}
