/*
 * Builds FavoritesFragmentViewModel from four dependencies: the Application, CommonDb,
 * ShortcutManager and NewsPrefs. get resolves each provider in constructor order and passes the
 * results to newInstance, which calls the constructor. create is a static wrapper around this
 * factory's constructor. Because nothing is cached here, every get returns a new view model, and
 * any sharing of the dependencies depends only on how each provider is scoped.
 */
package com.zendedex.news.presenters.favorites;

import android.app.Application;

import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.common.utils.ShortcutManager;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class FavoritesFragmentViewModel_Factory implements Provider<FavoritesFragmentViewModel> {
  /**
   * Supplies an Application, even though the field and the newInstance parameter are named
   * context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  public FavoritesFragmentViewModel_Factory(Provider<Application> contextProvider,
      Provider<CommonDb> commonDbProvider, Provider<ShortcutManager> shortcutManagerProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.commonDbProvider = commonDbProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.newsPrefsProvider = newsPrefsProvider;
  }

  @Override
  public FavoritesFragmentViewModel get() {
    // All four providers are read on every call, so each view model gets fresh results under each
    // provider's own scope.
    return newInstance(contextProvider.get(), commonDbProvider.get(), shortcutManagerProvider.get(), newsPrefsProvider.get());
  }

  public static FavoritesFragmentViewModel_Factory create(
      Provider<Application> contextProvider, Provider<CommonDb> commonDbProvider,
      Provider<ShortcutManager> shortcutManagerProvider, Provider<NewsPrefs> newsPrefsProvider) {
    return new FavoritesFragmentViewModel_Factory(contextProvider, commonDbProvider, shortcutManagerProvider, newsPrefsProvider);
  }

  /**
   * Argument order must match the FavoritesFragmentViewModel constructor: Application, CommonDb,
   * ShortcutManager, then NewsPrefs.
   */
  public static FavoritesFragmentViewModel newInstance(Application context, CommonDb commonDb,
      ShortcutManager shortcutManager, NewsPrefs newsPrefs) {
    return new FavoritesFragmentViewModel(context, commonDb, shortcutManager, newsPrefs);
  }
}
