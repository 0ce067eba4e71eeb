/*
 * Builds a ShortcutManagerViewModel from an Application and a ShortcutManager, pulling both from
 * the stored providers each time get() runs.
 */
package com.zendedex.common.presenters;

import android.app.Application;

import com.zendedex.common.utils.ShortcutManager;

import javax.inject.Provider;

public final class ShortcutManagerViewModel_Factory implements Provider<ShortcutManagerViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  public ShortcutManagerViewModel_Factory(Provider<Application> contextProvider,
      Provider<ShortcutManager> shortcutManagerProvider) {
    this.contextProvider = contextProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public ShortcutManagerViewModel get() {
    // Each call makes a fresh view model, and the Application is requested before the
    // ShortcutManager because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), shortcutManagerProvider.get());
  }

  public static ShortcutManagerViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ShortcutManager> shortcutManagerProvider) {
    return new ShortcutManagerViewModel_Factory(contextProvider, shortcutManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding both objects.
   */
  public static ShortcutManagerViewModel newInstance(Application context,
      ShortcutManager shortcutManager) {
    return new ShortcutManagerViewModel(context, shortcutManager);
  }
}
