package com.zendedex.freader.work;

/**
 * Base of NewsRefreshIntervalDialogFragment. WorkDialogFragment already owns the component manager
 * and the context wrapper, so this base only directs the one injection to this fragment's injector.
 */
public abstract class Hilt_NewsRefreshIntervalDialogFragment extends WorkDialogFragment {
  private boolean injected = false;

  Hilt_NewsRefreshIntervalDialogFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((NewsRefreshIntervalDialogFragment_GeneratedInjector) this.generatedComponent()).injectNewsRefreshIntervalDialogFragment((NewsRefreshIntervalDialogFragment) this);
    }
  }
}
