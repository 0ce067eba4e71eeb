/*
 * Links a fragment to Hilt. When attached, it wraps the host context and injects the concrete
 * subclass at most once, using a component manager built lazily and shared by generatedComponent,
 * componentManager and inject. getContext and onGetLayoutInflater return wrappers tied to this
 * fragment, and view models Hilt knows about come from its factory.
 */
package com.zendedex.news.presenters.source;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zendedex.common.presenters.HeaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_IgnoredSourcesFragment extends HeaderFragment implements GeneratedComponentManager {
  /**
   * Assigned on the first attach and never reset, so later attaches reuse it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile gives unlocked readers a fully built manager once it has been assigned inside the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check avoids the lock after the first call; the locked check keeps two threads
    // from both creating a manager.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
        }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null here, not the stale wrapper, unless the host context's flag
    // disabled this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The stored wrapper must belong to the same activity; otherwise this throws
    // IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Set before the injector runs, so a repeat call from the other onAttach overload is a no-op;
    // the cast requires the concrete class to be IgnoredSourcesFragment.
    if (!injected) {
      injected = true;
      ((IgnoredSourcesFragment_GeneratedInjector) generatedComponent()).injectIgnoredSourcesFragment(((IgnoredSourcesFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a context wrapper bound to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
