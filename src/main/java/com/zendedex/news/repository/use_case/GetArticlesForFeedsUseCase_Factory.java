/*
 * Supplies GetArticlesForFeedsUseCase objects by reading a RefreshArticlesForFeedsUseCase provider
 * and an ArticleDao provider at each get() call, then constructing a new instance from the two
 * values.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetArticlesForFeedsUseCase_Factory implements Provider<GetArticlesForFeedsUseCase> {
  /**
   * Supplies the RefreshArticlesForFeedsUseCase that get() passes as the first constructor
   * argument, named getNews in newInstance().
   */
  private final Provider<RefreshArticlesForFeedsUseCase> getNewsProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  public GetArticlesForFeedsUseCase_Factory(Provider<RefreshArticlesForFeedsUseCase> getNewsProvider,
      Provider<ArticleDao> articleDaoProvider) {
    this.getNewsProvider = getNewsProvider;
    this.articleDaoProvider = articleDaoProvider;
  }

  @Override
  public GetArticlesForFeedsUseCase get() {
    return newInstance(getNewsProvider.get(), articleDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are kept, not read, until get() runs.
   */
  public static GetArticlesForFeedsUseCase_Factory create(
      Provider<RefreshArticlesForFeedsUseCase> getNewsProvider,
      Provider<ArticleDao> articleDaoProvider) {
    return new GetArticlesForFeedsUseCase_Factory(getNewsProvider, articleDaoProvider);
  }

  public static GetArticlesForFeedsUseCase newInstance(RefreshArticlesForFeedsUseCase getNews,
      ArticleDao articleDao) {
    return new GetArticlesForFeedsUseCase(getNews, articleDao);
  }
}
