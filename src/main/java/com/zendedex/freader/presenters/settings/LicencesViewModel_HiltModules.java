/*
 * Pairs two nested holders for LicencesViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.zendedex.freader.presenters.settings;

import androidx.lifecycle.ViewModel;

public final class LicencesViewModel_HiltModules {
  private LicencesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LicencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.freader.presenters.settings.LicencesViewModel";
    }
  }
}
