/*
 * Sets the newsPrefs field of a SearchSourcesDialogFragment from a NewsPrefs provider kept since
 * construction. injectMembers fetches one value and passes it to the static setter, which can also
 * be called directly.
 */
package com.zendedex.freader.presenters.settings;

import com.zendedex.news.repository.local.NewsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchSourcesDialogFragment_MembersInjector implements MembersInjector<SearchSourcesDialogFragment> {
  private final Provider<NewsPrefs> newsPrefsProvider;

  public SearchSourcesDialogFragment_MembersInjector(Provider<NewsPrefs> newsPrefsProvider) {
    this.newsPrefsProvider = newsPrefsProvider;
  }

  public static MembersInjector<SearchSourcesDialogFragment> create(
      Provider<NewsPrefs> newsPrefsProvider) {
    return new SearchSourcesDialogFragment_MembersInjector(newsPrefsProvider);
  }

  @Override
  public void injectMembers(SearchSourcesDialogFragment instance) {
    injectNewsPrefs(instance, newsPrefsProvider.get());
  }

  // Writes the field directly, so newsPrefs must stay non-private and reachable from this package;
  // any earlier value is overwritten.
  public static void injectNewsPrefs(SearchSourcesDialogFragment instance, NewsPrefs newsPrefs) {
    instance.newsPrefs = newsPrefs;
  }
}
