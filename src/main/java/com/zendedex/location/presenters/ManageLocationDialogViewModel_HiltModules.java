/*
 * Holds two nested classes for ManageLocationDialogViewModel. BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.zendedex.location.presenters;

import androidx.lifecycle.ViewModel;

public final class ManageLocationDialogViewModel_HiltModules {
  private ManageLocationDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManageLocationDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The compiler does not tie this literal to the class, so moving or renaming the class
      // leaves it unchanged.
      return "com.zendedex.location.presenters.ManageLocationDialogViewModel";
    }
  }
}
