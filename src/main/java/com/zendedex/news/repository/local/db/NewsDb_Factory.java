/*
 * Builds NewsDb from an ArticleDao provider and a NewsFeedDao provider, asking both on each get()
 * and returning a new instance.
 */
package com.zendedex.news.repository.local.db;

import javax.inject.Provider;

public final class NewsDb_Factory implements Provider<NewsDb> {
    private final Provider<ArticleDao> articleDaoProvider;
    private final Provider<NewsFeedDao> newsFeedDaoProvider;

    public NewsDb_Factory(Provider<ArticleDao> articleDaoProvider, Provider<NewsFeedDao> newsFeedDaoProvider) {
        this.articleDaoProvider = articleDaoProvider;
        this.newsFeedDaoProvider = newsFeedDaoProvider;
    }

    public NewsDb get() {
        return newInstance(this.articleDaoProvider.get(), this.newsFeedDaoProvider.get());
    }

    public static NewsDb_Factory create(Provider<ArticleDao> articleDaoProvider, Provider<NewsFeedDao> newsFeedDaoProvider) {
        return new NewsDb_Factory(articleDaoProvider, newsFeedDaoProvider);
    }

    public static NewsDb newInstance(ArticleDao articleDao, NewsFeedDao newsFeedDao) {
        // FeedRepository_Factory takes the same two DAO types separately, so whether NewsDb and
        // FeedRepository share DAO objects depends on how those providers are bound.
        return new NewsDb(articleDao, newsFeedDao);
    }
}
