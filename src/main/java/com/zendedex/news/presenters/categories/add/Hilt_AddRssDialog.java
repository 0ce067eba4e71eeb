package com.zendedex.news.presenters.categories.add;

/**
 * Base class for AddRssDialog. AbstractFeedDialogFragment is itself an entry point and already owns
 * the component manager and the context wrapper, so this class only swaps in AddRssDialog's
 * injection, which repeats its parent's (navigationManager) and adds the dialog's use case.
 */
public abstract class Hilt_AddRssDialog extends AbstractFeedDialogFragment {
  private boolean injected = false;

  public Hilt_AddRssDialog() {
    super();
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((AddRssDialog_GeneratedInjector) generatedComponent()).injectAddRssDialog((AddRssDialog) this);
    }
  }
}
