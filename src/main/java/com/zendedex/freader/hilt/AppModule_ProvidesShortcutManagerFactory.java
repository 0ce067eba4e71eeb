/*
 * Maps ShortcutManagerImpl to the ShortcutManager type: get draws the impl from managerProvider,
 * passes it to AppModule's providesShortcutManager and null-checks the returned manager.
 */
package com.zendedex.freader.hilt;


import com.zendedex.common.utils.ShortcutManager;
import com.zendedex.freader.utils.ShortcutManagerImpl;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesShortcutManagerFactory implements Provider<ShortcutManager> {
  private final Provider<ShortcutManagerImpl> managerProvider;

  public AppModule_ProvidesShortcutManagerFactory(Provider<ShortcutManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ShortcutManager get() {
    // No instance is stored here; each call resolves managerProvider again.
    return providesShortcutManager(this.managerProvider.get());
  }

  public static AppModule_ProvidesShortcutManagerFactory create(Provider<ShortcutManagerImpl> provider) {
    return new AppModule_ProvidesShortcutManagerFactory(provider);
  }

  public static ShortcutManager providesShortcutManager(ShortcutManagerImpl impl) {
    ShortcutManager manager = AppModule.INSTANCE.providesShortcutManager(impl);
    // A null from the module throws NullPointerException instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
