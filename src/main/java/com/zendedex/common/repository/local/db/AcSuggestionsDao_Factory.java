/*
 * Wraps a Realm handle, taken from its provider, in a new AcSuggestionsDao each time get() is
 * called.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class AcSuggestionsDao_Factory implements Provider<AcSuggestionsDao> {
  private final Provider<Realm> realmProvider;

  public AcSuggestionsDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AcSuggestionsDao get() {
    return newInstance(realmProvider.get());
  }

  public static AcSuggestionsDao_Factory create(Provider<Realm> realmProvider) {
    return new AcSuggestionsDao_Factory(realmProvider);
  }

  /**
   * Static route for callers already holding a Realm; no provider is consulted, so the DAO uses
   * exactly the Realm passed in.
   */
  public static AcSuggestionsDao newInstance(Realm realm) {
    return new AcSuggestionsDao(realm);
  }
}
