/*
 * Adds Hilt injection to HeadlinesFragment. Attaching wraps the host context once and then injects
 * at most once, casting the lazily built component to HeadlinesFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the raw context.
 * getDefaultViewModelProviderFactory passes view model creation through Hilt's fragment factory.
 */
package com.zendedex.news.presenters.headlines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



import com.zendedex.news.presenters.ComposeTabbedPagerFragment;
import com.zendedex.news.presenters.TabbedPagerViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_HeadlinesFragment<VM extends TabbedPagerViewModel> extends ComposeTabbedPagerFragment<VM> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * volatile, so the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so injection runs at most once per fragment instance, even though both
   * onAttach overloads call it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
        }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching. Reattaching to a
    // different activity fails here.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the host context is null, for example before attach, this returns null. The exception
    // is when the flag read at first attach disabled the fix, in which case the earlier wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((HeadlinesFragment_GeneratedInjector)this.generatedComponent()).injectHeadlinesFragment((HeadlinesFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so inflated views get a context tied to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
