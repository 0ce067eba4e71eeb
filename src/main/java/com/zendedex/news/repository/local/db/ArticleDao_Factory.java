/*
 * Creates ArticleDao objects over the Realm a provider returns. Each get() asks the provider and
 * builds a new DAO.
 */
package com.zendedex.news.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class ArticleDao_Factory implements Provider<ArticleDao> {
    private final Provider<Realm> realmProvider;

    public ArticleDao_Factory(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public ArticleDao get() {
        return newInstance(this.realmProvider.get());
    }

    public static ArticleDao_Factory create(Provider<Realm> realmProvider) {
        return new ArticleDao_Factory(realmProvider);
    }

    /**
     * Static path when a Realm is already at hand.
     */
    public static ArticleDao newInstance(Realm realm) {
        return new ArticleDao(realm);
    }
}
