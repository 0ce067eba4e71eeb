package com.zendedex.news.presenters.following;

import com.zendedex.common.presenters.MainPageFragment;

/**
 * Base class for FollowingFragment. MainPageFragment is itself an entry point and already owns the
 * component manager and the context wrapper, so this class only adds FollowingFragment's own member
 * injection on top of its parent's.
 */
public abstract class Hilt_FollowingFragment extends MainPageFragment {
  private boolean injected = false;

  public Hilt_FollowingFragment() {
    super();
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((FollowingFragment_GeneratedInjector) generatedComponent()).injectFollowingFragment((FollowingFragment) this);
    }
  }
}
