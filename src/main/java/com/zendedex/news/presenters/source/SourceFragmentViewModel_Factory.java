/*
 * Builds SourceFragmentViewModel instances from three providers: the Application, a
 * GetSourcePageUseCase and NewsPrefs. get resolves all three, then passes them to newInstance,
 * which calls the constructor.
 */
package com.zendedex.news.presenters.source;

import android.app.Application;

import com.zendedex.news.repository.local.NewsPrefs;
import com.zendedex.news.repository.use_case.GetSourcePageUseCase;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SourceFragmentViewModel_Factory implements Provider<SourceFragmentViewModel> {
  // Despite its name, this provider yields the Application object, which is passed as the
  // constructor's context argument.
  private final Provider<Application> contextProvider;

  private final Provider<GetSourcePageUseCase> getSourcePageUseCaseProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  public SourceFragmentViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetSourcePageUseCase> getSourcePageUseCaseProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.getSourcePageUseCaseProvider = getSourcePageUseCaseProvider;
    this.newsPrefsProvider = newsPrefsProvider;
  }

  @Override
  public SourceFragmentViewModel get() {
    // Resolves each provider once per call in constructor order (application, use case, prefs), so
    // every call builds a new view model from whatever the providers return.
    return newInstance(contextProvider.get(), getSourcePageUseCaseProvider.get(), newsPrefsProvider.get());
  }

  public static SourceFragmentViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetSourcePageUseCase> getSourcePageUseCaseProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new SourceFragmentViewModel_Factory(contextProvider, getSourcePageUseCaseProvider, newsPrefsProvider);
  }

  // Lets a caller that already holds all three dependencies build the view model without
  // providers.
  public static SourceFragmentViewModel newInstance(Application context,
      GetSourcePageUseCase getSourcePageUseCase, NewsPrefs newsPrefs) {
    return new SourceFragmentViewModel(context, getSourcePageUseCase, newsPrefs);
  }
}
