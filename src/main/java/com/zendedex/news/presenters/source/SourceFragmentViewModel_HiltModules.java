/*
 * Pairs SourceFragmentViewModel with the ViewModel type through an abstract binds method, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.zendedex.news.presenters.source;

import androidx.lifecycle.ViewModel;

public final class SourceFragmentViewModel_HiltModules {
  private SourceFragmentViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SourceFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.zendedex.news.presenters.source.SourceFragmentViewModel";
    }
  }
}
