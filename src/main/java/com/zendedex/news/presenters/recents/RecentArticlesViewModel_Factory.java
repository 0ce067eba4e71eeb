/*
 * Provider that builds a new RecentArticlesViewModel on each get(), taking a NewsDb from the
 * injected provider at that moment; newInstance lets callers construct one straight from a NewsDb.
 */
package com.zendedex.news.presenters.recents;

import com.zendedex.news.repository.local.db.NewsDb;

import javax.inject.Provider;

public final class RecentArticlesViewModel_Factory implements Provider<RecentArticlesViewModel> {
  private final Provider<NewsDb> newsDbProvider;

  public RecentArticlesViewModel_Factory(Provider<NewsDb> newsDbProvider) {
    this.newsDbProvider = newsDbProvider;
  }

  @Override
  public RecentArticlesViewModel get() {
    return newInstance(newsDbProvider.get());
  }

  /**
   * Each call wraps the given provider in a fresh factory.
   */
  public static RecentArticlesViewModel_Factory create(Provider<NewsDb> newsDbProvider) {
    return new RecentArticlesViewModel_Factory(newsDbProvider);
  }

  public static RecentArticlesViewModel newInstance(NewsDb newsDb) {
    return new RecentArticlesViewModel(newsDb);
  }
}
