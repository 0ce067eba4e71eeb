/*
 * Extends Fragment so that ArticleHtmlViewFragment gets its fields from a component.
 * FragmentComponentManager is created lazily under a lock, and generatedComponent,
 * componentManager and inject all share it. getContext, both onAttach overloads and
 * onGetLayoutInflater use one wrapper around the host context, built the first time any of them
 * needs it. The injected flag keeps injection to a single run per instance.
 */
package com.zendedex.news.presenters.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


/**
 * Attach hook for ArticleHtmlViewFragment: wraps its context, injects it once, and routes its view
 * models through DefaultViewModelFactories.getFragmentFactory.
 */
public abstract class Hilt_ArticleHtmlViewFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a manager another thread
   * has fully published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so that when both onAttach overloads run for one attach, the second call
   * does not inject again.
   */
  private boolean injected = false;

  public Hilt_ArticleHtmlViewFragment() {
    super();
  }

  public Hilt_ArticleHtmlViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag read from the host context disables this
    // behavior. In that case the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and then kept. Later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so the flag reflects the first context the
      // fragment was attached to.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity, because the cached wrapper and the injected
    // fields belong to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context, so views inflated by this fragment see the
    // fragment-level wrapper rather than the bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The cast needs the component to implement ArticleHtmlViewFragment_GeneratedInjector and
      // this object to be an ArticleHtmlViewFragment. Otherwise a ClassCastException is thrown.
      injected = true;
      ((ArticleHtmlViewFragment_GeneratedInjector) generatedComponent()).injectArticleHtmlViewFragment((ArticleHtmlViewFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so view models are obtained through DefaultViewModelFactories
    // for this fragment, with the superclass factory passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The lock is taken only while the manager is still null, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
