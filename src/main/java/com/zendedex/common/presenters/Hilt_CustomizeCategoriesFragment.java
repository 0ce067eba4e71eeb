/*
 * Serves as the base for CustomizeCategoriesFragment, which inject() casts this object to, so that
 * Hilt can inject it. When the fragment attaches, it wraps the host context once, then asks a
 * lazily built FragmentComponentManager for the component and casts it to
 * CustomizeCategoriesFragment_GeneratedInjector to inject the fragment. The same wrapped context
 * is handed out by getContext() and placed in the layout inflater, and the default view model
 * factory is routed through Hilt.
 */
package com.zendedex.common.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_CustomizeCategoriesFragment extends HeaderFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Created at most once by fragmentComponentManager(); volatile so a thread that skips the lock
   * still sees the finished object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Set before injection starts, so a second onAttach, or both overloads firing, never injects
   * twice.
   */
  private boolean injected = false;

  public Hilt_CustomizeCategoriesFragment() {
    super();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only on the first call; later attaches reuse this wrapper, which is why
      // onAttach(Activity) checks that it still belongs to the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists for a different activity, checkState throws
    // IllegalStateException with this message instead of reusing the old context.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and this returns null, unless the flag read at
    // initialization disabled that behavior.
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

  /**
   * Hilt injection into the fragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CustomizeCategoriesFragment_GeneratedInjector) generatedComponent()).injectCustomizeCategoriesFragment((CustomizeCategoriesFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }
}
