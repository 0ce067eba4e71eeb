/*
 * Builds RefreshArticlesForFeedsUseCase objects from a Logger provider and a FeedRepository
 * provider. Six other factories in this package take a Provider of this use case, so when this
 * factory fills that slot, each of their get() calls triggers one get() here.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.news.repository.FeedRepository;

import javax.inject.Provider;

public final class RefreshArticlesForFeedsUseCase_Factory implements Provider<RefreshArticlesForFeedsUseCase> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FeedRepository> repositoryProvider;

  public RefreshArticlesForFeedsUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<FeedRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshArticlesForFeedsUseCase get() {
    // The Logger is resolved before the repository, following argument order.
    return newInstance(loggerProvider.get(), repositoryProvider.get());
  }

  public static RefreshArticlesForFeedsUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<FeedRepository> repositoryProvider) {
    return new RefreshArticlesForFeedsUseCase_Factory(loggerProvider, repositoryProvider);
  }

  public static RefreshArticlesForFeedsUseCase newInstance(Logger logger,
      FeedRepository repository) {
    return new RefreshArticlesForFeedsUseCase(logger, repository);
  }
}
