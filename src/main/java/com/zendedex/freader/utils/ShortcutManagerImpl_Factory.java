/*
 * Supplies ShortcutManagerImpl objects built around the Application from the stored provider. Each
 * get() asks the provider again and passes the result to newInstance, which calls the constructor,
 * so every call yields a new manager.
 */
package com.zendedex.freader.utils;

import android.app.Application;

import javax.inject.Provider;

public final class ShortcutManagerImpl_Factory implements Provider<ShortcutManagerImpl> {
  private final Provider<Application> contextProvider;

  public ShortcutManagerImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShortcutManagerImpl_Factory create(Provider<Application> contextProvider) {
    return new ShortcutManagerImpl_Factory(contextProvider);
  }

  public static ShortcutManagerImpl newInstance(Application context) {
    return new ShortcutManagerImpl(context);
  }
}
