/*
 * Builds an IgnoredSourceDao around a Realm pulled from its provider; the factory stores nothing
 * else, so each get() yields a new DAO.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class IgnoredSourceDao_Factory implements Provider<IgnoredSourceDao> {
  private final Provider<Realm> realmProvider;

  public IgnoredSourceDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public IgnoredSourceDao get() {
    return newInstance(realmProvider.get());
  }

  public static IgnoredSourceDao_Factory create(Provider<Realm> realmProvider) {
    return new IgnoredSourceDao_Factory(realmProvider);
  }

  /**
   * Static construction path taking an already available Realm, with no provider involved.
   */
  public static IgnoredSourceDao newInstance(Realm realm) {
    return new IgnoredSourceDao(realm);
  }
}
