/*
 * Builds HeadlinesViewModel instances from the Application, a headline-page use case and
 * NewsPrefs. create stores one provider per dependency in a new factory. get() resolves them and
 * passes them to newInstance, which calls the constructor.
 */
package com.zendedex.news.presenters.headlines;

import android.app.Application;

import com.zendedex.news.repository.local.NewsPrefs;
import com.zendedex.news.repository.use_case.GetHeadlinePageUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeadlinesViewModel_Factory implements Provider<HeadlinesViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<GetHeadlinePageUseCase> getHeadlinePageUseCaseProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  public HeadlinesViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetHeadlinePageUseCase> getHeadlinePageUseCaseProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.getHeadlinePageUseCaseProvider = getHeadlinePageUseCaseProvider;
    this.newsPrefsProvider = newsPrefsProvider;
  }

  @Override
  public HeadlinesViewModel get() {
    // Arguments are resolved left to right, matching the parameter order of newInstance. Every
    // call builds a new view model from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), getHeadlinePageUseCaseProvider.get(), newsPrefsProvider.get());
  }

  public static HeadlinesViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetHeadlinePageUseCase> getHeadlinePageUseCaseProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    return new HeadlinesViewModel_Factory(contextProvider, getHeadlinePageUseCaseProvider, newsPrefsProvider);
  }

  // A static path that bypasses the providers when the three dependencies are already in hand.
  public static HeadlinesViewModel newInstance(Application context,
      GetHeadlinePageUseCase getHeadlinePageUseCase, NewsPrefs newsPrefs) {
    return new HeadlinesViewModel(context, getHeadlinePageUseCase, newsPrefs);
  }
}
