/*
 * Pairs NavigationViewModel with two nested holders: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns its fully qualified class name as a key string.
 */
package com.zendedex.common.navigation;

import androidx.lifecycle.ViewModel;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NavigationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.common.navigation.NavigationViewModel";
    }
  }
}
