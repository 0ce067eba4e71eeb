/*
 * Holds two nested classes for ManageLocationsViewModel. BindsModule declares it as a ViewModel
 * binding, and KeyModule returns its fully qualified name as a key.
 */
package com.zendedex.location.presenters;

import androidx.lifecycle.ViewModel;

public final class ManageLocationsViewModel_HiltModules {
  private ManageLocationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManageLocationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Stays as written if the class is renamed or moved, since nothing links it to the class.
      return "com.zendedex.location.presenters.ManageLocationsViewModel";
    }
  }
}
