/*
 * Contains two modules for SavedArticlesViewModel, neither of which can be instantiated: one gives
 * its fully qualified class name as a string key, the other binds it as a ViewModel.
 */
package com.zendedex.news.presenters.saved;

import androidx.lifecycle.ViewModel;

public final class SavedArticlesViewModel_HiltModules {
  private SavedArticlesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.news.presenters.saved.SavedArticlesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavedArticlesViewModel vm);
  }
}
