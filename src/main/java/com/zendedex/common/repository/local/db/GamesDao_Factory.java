/*
 * Creates GamesDao objects over a Realm obtained from the held provider, one new DAO per get()
 * call.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class GamesDao_Factory implements Provider<GamesDao> {
  private final Provider<Realm> realmProvider;

  public GamesDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public GamesDao get() {
    // The Realm provider is consulted on every call, and any exception it throws passes straight
    // out.
    return newInstance(realmProvider.get());
  }

  public static GamesDao_Factory create(Provider<Realm> realmProvider) {
    return new GamesDao_Factory(realmProvider);
  }

  public static GamesDao newInstance(Realm realm) {
    return new GamesDao(realm);
  }
}
