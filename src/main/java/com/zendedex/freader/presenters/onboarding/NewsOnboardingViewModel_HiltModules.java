/*
 * Groups two modules for NewsOnboardingViewModel. BindsModule declares binding it as a ViewModel,
 * and KeyModule returns its fully qualified class name as its key.
 */
package com.zendedex.freader.presenters.onboarding;

import androidx.lifecycle.ViewModel;

public final class NewsOnboardingViewModel_HiltModules {
  private NewsOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.freader.presenters.onboarding.NewsOnboardingViewModel";
    }
  }
}
