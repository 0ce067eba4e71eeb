/*
 * Makes a new QotdDao per get() call, passing it the Realm supplied by the stored provider.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class QotdDao_Factory implements Provider<QotdDao> {
  private final Provider<Realm> realmProvider;

  public QotdDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public QotdDao get() {
    return newInstance(realmProvider.get());
  }

  /**
   * Equivalent to the constructor; no Realm is requested here.
   */
  public static QotdDao_Factory create(Provider<Realm> realmProvider) {
    return new QotdDao_Factory(realmProvider);
  }

  public static QotdDao newInstance(Realm realm) {
    return new QotdDao(realm);
  }
}
