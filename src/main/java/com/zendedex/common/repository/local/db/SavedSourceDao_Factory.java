/*
 * Creates a SavedSourceDao from a FeedsDao and a Realm, both obtained from providers each time
 * get() runs.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class SavedSourceDao_Factory implements Provider<SavedSourceDao> {
  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<Realm> realmProvider;

  public SavedSourceDao_Factory(Provider<FeedsDao> feedsDaoProvider,
      Provider<Realm> realmProvider) {
    this.feedsDaoProvider = feedsDaoProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public SavedSourceDao get() {
    // The FeedsDao is requested first, matching the constructor parameter order. Each call returns
    // a new SavedSourceDao, and a failure in either provider means nothing is built.
    return newInstance(feedsDaoProvider.get(), realmProvider.get());
  }

  public static SavedSourceDao_Factory create(Provider<FeedsDao> feedsDaoProvider,
      Provider<Realm> realmProvider) {
    return new SavedSourceDao_Factory(feedsDaoProvider, realmProvider);
  }

  public static SavedSourceDao newInstance(FeedsDao feedsDao, Realm realm) {
    return new SavedSourceDao(feedsDao, realm);
  }
}
