/*
 * Two holders for SubArticleViewModel that cannot be instantiated: an abstract binds method typing
 * it as a ViewModel, and a provide method returning its qualified class name as a key.
 */
package com.zendedex.news.presenters.feed;

import androidx.lifecycle.ViewModel;

public final class SubArticleViewModel_HiltModules {
  private SubArticleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide(
    ) {
      return "com.zendedex.news.presenters.feed.SubArticleViewModel";
    }
  }
}
