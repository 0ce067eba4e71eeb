/*
 * Groups two holders for LocalScreenViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the key string.
 */
package com.zendedex.news.presenters.local;

import androidx.lifecycle.ViewModel;

public final class LocalScreenViewModel_HiltModules {
  private LocalScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, with no body; it maps the concrete view model to the ViewModel type.
     */
    public abstract ViewModel binds(LocalScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.news.presenters.local.LocalScreenViewModel";
    }
  }
}
