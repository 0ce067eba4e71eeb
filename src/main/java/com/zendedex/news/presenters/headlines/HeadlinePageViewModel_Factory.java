/*
 * Builds HeadlinePageViewModel instances from three providers: the Application, a feed-articles
 * use case and a filtered-feed use case. create stores the providers in a new factory. Each get()
 * resolves all three and passes them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.zendedex.news.presenters.headlines;

import android.app.Application;

import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase;
import com.zendedex.news.repository.use_case.GetArticlesForFilteredFeedsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeadlinePageViewModel_Factory implements Provider<HeadlinePageViewModel> {
  // Named contextProvider, though it supplies the Application, which newInstance passes as the
  // context argument.
  private final Provider<Application> contextProvider;

  private final Provider<GetArticlesForFeedsUseCase> getArticlesForFeedsUseCaseProvider;

  private final Provider<GetArticlesForFilteredFeedsUseCase> getArticlesForFilteredFeedsUseCaseProvider;

  public HeadlinePageViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetArticlesForFeedsUseCase> getArticlesForFeedsUseCaseProvider,
      Provider<GetArticlesForFilteredFeedsUseCase> getArticlesForFilteredFeedsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getArticlesForFeedsUseCaseProvider = getArticlesForFeedsUseCaseProvider;
    this.getArticlesForFilteredFeedsUseCaseProvider = getArticlesForFilteredFeedsUseCaseProvider;
  }

  @Override
  public HeadlinePageViewModel get() {
    // Providers are resolved left to right, context first. If a later provider throws, the earlier
    // ones have already been asked.
    return newInstance(contextProvider.get(), getArticlesForFeedsUseCaseProvider.get(), getArticlesForFilteredFeedsUseCaseProvider.get());
  }

  public static HeadlinePageViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetArticlesForFeedsUseCase> getArticlesForFeedsUseCaseProvider,
      Provider<GetArticlesForFilteredFeedsUseCase> getArticlesForFilteredFeedsUseCaseProvider) {
    return new HeadlinePageViewModel_Factory(contextProvider, getArticlesForFeedsUseCaseProvider, getArticlesForFilteredFeedsUseCaseProvider);
  }

  // A static entry point that skips the providers, for callers that already hold the three
  // dependencies.
  public static HeadlinePageViewModel newInstance(Application context,
      GetArticlesForFeedsUseCase getArticlesForFeedsUseCase,
      GetArticlesForFilteredFeedsUseCase getArticlesForFilteredFeedsUseCase) {
    return new HeadlinePageViewModel(context, getArticlesForFeedsUseCase, getArticlesForFilteredFeedsUseCase);
  }
}
