/*
 * Produces NotificationSourceDao instances, each given the Realm its provider returns at the
 * moment get() is called.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class NotificationSourceDao_Factory implements Provider<NotificationSourceDao> {
  private final Provider<Realm> realmProvider;

  /**
   * The provider is kept here, not called, so no Realm is requested until the first get().
   */
  public NotificationSourceDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public NotificationSourceDao get() {
    return newInstance(realmProvider.get());
  }

  public static NotificationSourceDao_Factory create(Provider<Realm> realmProvider) {
    return new NotificationSourceDao_Factory(realmProvider);
  }

  public static NotificationSourceDao newInstance(Realm realm) {
    return new NotificationSourceDao(realm);
  }
}
