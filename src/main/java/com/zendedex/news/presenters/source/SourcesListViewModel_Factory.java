/*
 * Builds SourcesListViewModel instances from NewsPrefs supplied through a Provider.
 */
package com.zendedex.news.presenters.source;

import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SourcesListViewModel_Factory implements Provider<SourcesListViewModel> {
  private final Provider<NewsPrefs> newsPrefsProvider;

  public SourcesListViewModel_Factory(Provider<NewsPrefs> newsPrefsProvider) {
    this.newsPrefsProvider = newsPrefsProvider;
  }

  @Override
  public SourcesListViewModel get() {
    // Asks the provider for the prefs on each call, then delegates to newInstance.
    return newInstance(newsPrefsProvider.get());
  }

  public static SourcesListViewModel_Factory create(Provider<NewsPrefs> newsPrefsProvider) {
    return new SourcesListViewModel_Factory(newsPrefsProvider);
  }

  // Takes the prefs directly, so a caller that already holds NewsPrefs can skip the provider.
  public static SourcesListViewModel newInstance(NewsPrefs newsPrefs) {
    return new SourcesListViewModel(newsPrefs);
  }
}
