/*
 * Makes a CategoryDao over a Realm obtained from the stored provider; the factory keeps no DAO, so
 * get() returns a new one each time.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CategoryDao_Factory implements Provider<CategoryDao> {
  private final Provider<Realm> realmProvider;

  public CategoryDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CategoryDao get() {
    return newInstance(realmProvider.get());
  }

  /**
   * Same as calling the constructor with the given provider.
   */
  public static CategoryDao_Factory create(Provider<Realm> realmProvider) {
    return new CategoryDao_Factory(realmProvider);
  }

  public static CategoryDao newInstance(Realm realm) {
    return new CategoryDao(realm);
  }
}
