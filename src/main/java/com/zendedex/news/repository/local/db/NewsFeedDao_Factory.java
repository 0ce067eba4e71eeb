/*
 * Creates NewsFeedDao objects over the Realm a provider returns. Each get() asks the provider and
 * builds a new DAO.
 */
package com.zendedex.news.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class NewsFeedDao_Factory implements Provider<NewsFeedDao> {
    private final Provider<Realm> realmProvider;

    public NewsFeedDao_Factory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public NewsFeedDao get() {
        return newInstance(this.realmProvider.get());
    }

    public static NewsFeedDao_Factory create(Provider<Realm> realmProvider) {
        return new NewsFeedDao_Factory(realmProvider);
    }

    /**
     * Static path when a Realm is already at hand.
     */
    public static NewsFeedDao newInstance(Realm realm) {
        return new NewsFeedDao(realm);
    }
}
