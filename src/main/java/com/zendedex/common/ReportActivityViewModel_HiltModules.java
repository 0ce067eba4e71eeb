/*
 * Groups two holders for ReportActivityViewModel's injection: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.zendedex.common;

import androidx.lifecycle.ViewModel;

public final class ReportActivityViewModel_HiltModules {
  private ReportActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.zendedex.common.ReportActivityViewModel";
    }
  }
}
