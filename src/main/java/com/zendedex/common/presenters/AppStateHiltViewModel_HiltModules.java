/*
 * Groups two holders for AppStateHiltViewModel: BindsModule declares its binding as a ViewModel,
 * and KeyModule returns its fully qualified class name as the key string.
 */
package com.zendedex.common.presenters;

import androidx.lifecycle.ViewModel;

public final class AppStateHiltViewModel_HiltModules {
  private AppStateHiltViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppStateHiltViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.common.presenters.AppStateHiltViewModel";
    }
  }
}
