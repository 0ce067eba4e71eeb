/*
 * Holds two modules for RecentArticlesViewModel, neither of which can be instantiated: one
 * supplies its fully qualified class name as a string key, the other binds it as a ViewModel.
 */
package com.zendedex.news.presenters.recents;

import androidx.lifecycle.ViewModel;

public final class RecentArticlesViewModel_HiltModules {
  private RecentArticlesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.news.presenters.recents.RecentArticlesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecentArticlesViewModel vm);
  }
}
