/*
 * Holds the two nested holders for CustomizeCategoriesViewModel: BindsModule declares the view
 * model bound as a ViewModel, and KeyModule returns its fully qualified class name as the key
 * string.
 */
package com.zendedex.common.presenters;

import androidx.lifecycle.ViewModel;

public final class CustomizeCategoriesViewModel_HiltModules {
  private CustomizeCategoriesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomizeCategoriesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.common.presenters.CustomizeCategoriesViewModel";
    }
  }
}
