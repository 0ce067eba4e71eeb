/*
 * Base for AbstractFeedDialogFragment that connects a ComposeDialog to Hilt. On attach it wraps
 * the host context, lazily builds a FragmentComponentManager, and asks that component to inject
 * the fragment's fields once. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views see the fragment's component. Injected fields are only set after
 * onAttach has run.
 */
package com.zendedex.news.presenters.categories.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zendedex.common.presenters.ComposeDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_AbstractFeedDialogFragment extends ComposeDialog implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Created at most once through the double-checked locking in fragmentComponentManager; volatile
   * makes the published instance visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single pass.
   */
  private boolean injected = false;

  /**
   * Read once, together with the context wrapper; when it is true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects a second attach to a different activity, because componentContext was wrapped around
    // the first one and is never replaced.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);;
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, this returns null like a plain Fragment, unless the fix is disabled; in that
    // case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes the default factory through Hilt and passes the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later or re-entrant call skips injection.
      injected = true;
      ((AbstractFeedDialogFragment_GeneratedInjector) generatedComponent()).injectAbstractFeedDialogFragment((AbstractFeedDialogFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views it inflates can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
