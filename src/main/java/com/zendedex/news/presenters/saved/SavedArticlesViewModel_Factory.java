/*
 * Provider that creates a new SavedArticlesViewModel on every get(), fetching a NewsDb from the
 * injected provider each time; newInstance constructs one directly from a given NewsDb.
 */
package com.zendedex.news.presenters.saved;

import com.zendedex.news.repository.local.db.NewsDb;

import javax.inject.Provider;

public final class SavedArticlesViewModel_Factory implements Provider<SavedArticlesViewModel> {
  private final Provider<NewsDb> newsDbProvider;

  public SavedArticlesViewModel_Factory(Provider<NewsDb> newsDbProvider) {
    this.newsDbProvider = newsDbProvider;
  }

  @Override
  public SavedArticlesViewModel get() {
    return newInstance(newsDbProvider.get());
  }

  /**
   * Returns a new factory around the given provider on each call.
   */
  public static SavedArticlesViewModel_Factory create(Provider<NewsDb> newsDbProvider) {
    return new SavedArticlesViewModel_Factory(newsDbProvider);
  }

  public static SavedArticlesViewModel newInstance(NewsDb newsDb) {
    return new SavedArticlesViewModel(newsDb);
  }
}
