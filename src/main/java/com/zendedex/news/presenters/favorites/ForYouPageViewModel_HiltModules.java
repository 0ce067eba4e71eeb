/*
 * Groups two holders for ForYouPageViewModel. KeyModule returns the view model's fully qualified
 * class name as a string key. BindsModule declares the view model as a ViewModel binding.
 */
package com.zendedex.news.presenters.favorites;

import androidx.lifecycle.ViewModel;

public final class ForYouPageViewModel_HiltModules {
  private ForYouPageViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.zendedex.news.presenters.favorites.ForYouPageViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ForYouPageViewModel vm);
  }
}
