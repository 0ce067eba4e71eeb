/*
 * Wraps the Realm from its provider in a new SourceDao whenever get() is called, holding no DAO
 * between calls.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class SourceDao_Factory implements Provider<SourceDao> {
  private final Provider<Realm> realmProvider;

  public SourceDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SourceDao get() {
    return newInstance(realmProvider.get());
  }

  public static SourceDao_Factory create(Provider<Realm> realmProvider) {
    return new SourceDao_Factory(realmProvider);
  }

  /**
   * Static path for callers already holding a Realm.
   */
  public static SourceDao newInstance(Realm realm) {
    return new SourceDao(realm);
  }
}
