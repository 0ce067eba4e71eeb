/*
 * Supplies FeedsDao instances, each wrapping a Realm from the stored provider; a fresh DAO comes
 * back on every get().
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class FeedsDao_Factory implements Provider<FeedsDao> {
  private final Provider<Realm> realmProvider;

  public FeedsDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public FeedsDao get() {
    return newInstance(realmProvider.get());
  }

  public static FeedsDao_Factory create(Provider<Realm> realmProvider) {
    return new FeedsDao_Factory(realmProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Realm.
   */
  public static FeedsDao newInstance(Realm realm) {
    return new FeedsDao(realm);
  }
}
