package com.zendedex.news.presenters.categories;

import com.zendedex.common.presenters.MainPageFragment;

/**
 * Base class for CategoryFragment. MainPageFragment is itself an entry point and already owns the
 * component manager and the context wrapper, so this class only adds CategoryFragment's own member
 * injection on top of its parent's.
 */
public abstract class Hilt_CategoryFragment extends MainPageFragment {
  private boolean injected = false;

  public Hilt_CategoryFragment() {
    super();
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((CategoryFragment_GeneratedInjector) generatedComponent()).injectCategoryFragment((CategoryFragment) this);
    }
  }
}
