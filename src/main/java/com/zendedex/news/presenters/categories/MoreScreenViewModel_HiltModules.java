/*
 * Holds two modules that link MoreScreenViewModel into Hilt's ViewModel lookup: BindsModule
 * exposes it as a ViewModel, and KeyModule supplies the key string.
 */
package com.zendedex.news.presenters.categories;

import androidx.lifecycle.ViewModel;

public final class MoreScreenViewModel_HiltModules {
  private MoreScreenViewModel_HiltModules() {
  }

  /**
   * Abstract binding with no body, so the instance supplied for ViewModel is the
   * MoreScreenViewModel itself.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MoreScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name of MoreScreenViewModel.
     */
    public static String provide() {
      return "com.zendedex.news.presenters.categories.MoreScreenViewModel";
    }
  }
}
