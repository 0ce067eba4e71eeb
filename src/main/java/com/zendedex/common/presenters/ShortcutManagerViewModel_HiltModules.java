/*
 * Declares the binding and key pieces for ShortcutManagerViewModel; both nested holders have
 * private constructors, so they are never instantiated from outside.
 */
package com.zendedex.common.presenters;

import androidx.lifecycle.ViewModel;

public final class ShortcutManagerViewModel_HiltModules {
  private ShortcutManagerViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ShortcutManagerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Returns the view model's fully qualified class name as its key.
     */
    public static String provide() {
      return "com.zendedex.common.presenters.ShortcutManagerViewModel";
    }
  }
}
