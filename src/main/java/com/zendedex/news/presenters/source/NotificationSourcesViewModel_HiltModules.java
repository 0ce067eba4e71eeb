/*
 * Pairs NotificationSourcesViewModel with the ViewModel type through an abstract binds method, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.zendedex.news.presenters.source;

import androidx.lifecycle.ViewModel;

public final class NotificationSourcesViewModel_HiltModules {
  private NotificationSourcesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NotificationSourcesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.zendedex.news.presenters.source.NotificationSourcesViewModel";
    }
  }
}
