/*
 * Groups two modules for LocationsOnboardingViewModel. BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as its lookup key.
 */
package com.zendedex.freader.presenters.onboarding;

import androidx.lifecycle.ViewModel;

public final class LocationsOnboardingViewModel_HiltModules {
  private LocationsOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocationsOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.freader.presenters.onboarding.LocationsOnboardingViewModel";
    }
  }
}
