/*
 * Fills the newsPrefs and context fields of an existing NewsRefreshIntervalDialogFragment.
 * create() wraps the two providers in a new injector. Each injectMembers call asks both providers
 * again and assigns the results through the static helpers, preferences first and then the
 * Application. Those helpers can also be called directly to set one field without the providers.
 */
package com.zendedex.freader.work;

import android.app.Application;

import com.zendedex.news.repository.local.NewsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRefreshIntervalDialogFragment_MembersInjector implements MembersInjector<NewsRefreshIntervalDialogFragment> {
  private final Provider<NewsPrefs> newsPrefsProvider;

  /**
   * Supplies the Application, which becomes the fragment's context field rather than an activity
   * context.
   */
  private final Provider<Application> contextProvider;

  public NewsRefreshIntervalDialogFragment_MembersInjector(
      Provider<NewsPrefs> newsPrefsProvider, Provider<Application> contextProvider) {
    this.newsPrefsProvider = newsPrefsProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewsRefreshIntervalDialogFragment> create(
      Provider<NewsPrefs> newsPrefsProvider, Provider<Application> contextProvider) {
    return new NewsRefreshIntervalDialogFragment_MembersInjector(newsPrefsProvider, contextProvider);
  }

  @Override
  public void injectMembers(NewsRefreshIntervalDialogFragment instance) {
    // Assignment order is newsPrefs then context. If the first provider throws, neither field is
    // set; if only the second throws, newsPrefs is already written.
    injectNewsPrefs(instance, newsPrefsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so newsPrefs must stay visible to this package. Making it private
   * would stop this from compiling.
   */
  public static void injectNewsPrefs(NewsRefreshIntervalDialogFragment instance,
      NewsPrefs newsPrefs) {
    instance.newsPrefs = newsPrefs;
  }

  public static void injectContext(NewsRefreshIntervalDialogFragment instance, Application context) {
    instance.context = context;
  }
}
