/*
 * Groups two holders for LocationListViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the key string.
 */
package com.zendedex.news.presenters.local;

import androidx.lifecycle.ViewModel;

public final class LocationListViewModel_HiltModules {
  private LocationListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, with no body; it maps the concrete view model to the ViewModel type.
     */
    public abstract ViewModel binds(LocationListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.news.presenters.local.LocationListViewModel";
    }
  }
}
