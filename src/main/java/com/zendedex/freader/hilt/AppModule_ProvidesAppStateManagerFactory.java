/*
 * Supplies the AppStateManager interface by taking an AppStateManagerImpl from managerProvider,
 * passing it through AppModule's providesAppStateManager and returning that result.
 */
package com.zendedex.freader.hilt;


import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.freader.presenters.AppStateManagerImpl;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppStateManagerFactory implements Provider<AppStateManager> {
  private final Provider<AppStateManagerImpl> managerProvider;

  public AppModule_ProvidesAppStateManagerFactory(Provider<AppStateManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AppStateManager get() {
    // Nothing is cached here; each call asks managerProvider again, so any sharing depends on that
    // provider.
    return providesAppStateManager(this.managerProvider.get());
  }

  public static AppModule_ProvidesAppStateManagerFactory create(Provider<AppStateManagerImpl> provider) {
    return new AppModule_ProvidesAppStateManagerFactory(provider);
  }

  public static AppStateManager providesAppStateManager(AppStateManagerImpl impl) {
    AppStateManager manager = AppModule.INSTANCE.providesAppStateManager(impl);
    // Throws NullPointerException if the module method returned null, rather than handing null
    // onward.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
