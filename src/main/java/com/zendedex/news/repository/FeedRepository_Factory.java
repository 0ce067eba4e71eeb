/*
 * Supplies FeedRepository objects by pulling its five dependencies (RSS service, network checker,
 * feed and article DAOs, logger) from providers and handing them to the constructor. create and
 * newInstance offer the same wiring as static calls.
 */
package com.zendedex.news.repository;

import com.zendedex.common.Logger;
import com.zendedex.common.NetworkChecker;
import com.zendedex.news.repository.local.db.ArticleDao;
import com.zendedex.news.repository.local.db.NewsFeedDao;
import com.zendedex.news.repository.remote.RssService;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Provider<FeedRepository> {
    /**
     * Fields are in alphabetical order, but the constructor, create and newInstance all take the
     * RSS service first and the logger last.
     */
    private final Provider<ArticleDao> articleDaoProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<NetworkChecker> networkCheckerProvider;
    private final Provider<NewsFeedDao> newsFeedDaoProvider;
    private final Provider<RssService> rssServiceProvider;

    public FeedRepository_Factory(Provider<RssService> rssServiceProvider, Provider<NetworkChecker> networkCheckerProvider, Provider<NewsFeedDao> newsFeedDaoProvider, Provider<ArticleDao> articleDaoProvider, Provider<Logger> loggerProvider) {
        this.rssServiceProvider = rssServiceProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.newsFeedDaoProvider = newsFeedDaoProvider;
        this.articleDaoProvider = articleDaoProvider;
        this.loggerProvider = loggerProvider;
    }

    public FeedRepository get() {
        // Every call makes a new repository and asks each provider once, in constructor order.
        return newInstance(this.rssServiceProvider.get(), this.networkCheckerProvider.get(), this.newsFeedDaoProvider.get(), this.articleDaoProvider.get(), this.loggerProvider.get());
    }

    public static FeedRepository_Factory create(Provider<RssService> rssServiceProvider, Provider<NetworkChecker> networkCheckerProvider, Provider<NewsFeedDao> newsFeedDaoProvider, Provider<ArticleDao> articleDaoProvider, Provider<Logger> loggerProvider) {
        return new FeedRepository_Factory(rssServiceProvider, networkCheckerProvider, newsFeedDaoProvider, articleDaoProvider, loggerProvider);
    }

    /**
     * Because all five parameter types differ, swapping two arguments fails to compile instead of
     * wiring the wrong dependency.
     */
    public static FeedRepository newInstance(RssService rssService, NetworkChecker networkChecker, NewsFeedDao newsFeedDao, ArticleDao articleDao, Logger logger) {
        return new FeedRepository(rssService, networkChecker, newsFeedDao, articleDao, logger);
    }
}
