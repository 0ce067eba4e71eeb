package com.zendedex.freader.presenters.dashboard;

import com.zendedex.common.presenters.MainPageFragment;

/**
 * Base of DashboardFragment. MainPageFragment already owns the component manager and the context
 * wrapper, so this base only directs the one injection to DashboardFragment's injector.
 */
public abstract class Hilt_DashboardFragment extends MainPageFragment {
  private boolean injected = false;

  Hilt_DashboardFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((DashboardFragment_GeneratedInjector) this.generatedComponent()).injectDashboardFragment((DashboardFragment) this);
    }
  }
}
