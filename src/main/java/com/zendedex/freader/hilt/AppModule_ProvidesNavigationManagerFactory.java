/*
 * Supplies NavigationManager from AppModule's providesNavigationManager, which takes no inputs, so
 * one factory instance held in InstanceHolder serves every create call.
 */
package com.zendedex.freader.hilt;


import com.zendedex.common.navigation.NavigationManager;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNavigationManagerFactory implements Provider<NavigationManager> {
  @Override
  public NavigationManager get() {
    return providesNavigationManager();
  }

  public static AppModule_ProvidesNavigationManagerFactory create() {
    // InstanceHolder is initialized on first use, so the shared factory is built lazily and
    // exactly once by class initialization.
    return AppModule_ProvidesNavigationManagerFactory.InstanceHolder.INSTANCE;
  }

  public static NavigationManager providesNavigationManager() {
    NavigationManager manager = AppModule.INSTANCE.providesNavigationManager();
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvidesNavigationManagerFactory INSTANCE = new AppModule_ProvidesNavigationManagerFactory();

    private InstanceHolder() {}
  }
}
