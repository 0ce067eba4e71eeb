/*
 * Adds Hilt wiring to AutoCompleteProviderDialogFragment on top of ComposeDialog. The first
 * onAttach, through either overload, wraps the host context and injects the fragment through a
 * component supplied by a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrappers bound to this fragment, and view model creation goes
 * through Hilt's fragment factory. The wrapper and the injected flag persist, so a repeat attach
 * neither rewraps nor reinjects.
 */
package com.zendedex.freader.presenters.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



import com.zendedex.common.presenters.ComposeDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ViewComponentManager;


public abstract class Hilt_AutoCompleteProviderDialogFragment extends ComposeDialog implements GeneratedComponentManager {
   /**
    * Made once from the host context and kept; its activity is compared with the one passed to
    * later attaches.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private final Object componentManagerLock = new Object();
   /**
    * Stays null until componentManager_2 first runs; volatile so a thread that sees it as non-null
    * sees the complete object.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Flipped before the injector call, so injection runs at most once per instance.
    */
   private boolean injected = false;

   public GeneratedComponentManager componentManager() {
      return this.componentManager_2();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public final FragmentComponentManager componentManager_2() {
      // Double-checked locking on the volatile field.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper existingContext = this.componentContext;
      boolean sameActivity;
      // First attach passes because there is no wrapper yet; later attaches must bring the same
      // activity, or checkState throws.
      if (existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // super.getContext is used because this class's getContext calls back into this method.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   public Context getContext() {
      // Returns null when detached unless the flag read at init disables the fix, in which case
      // the wrapper built earlier is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // generatedComponent creates the component on first use, and it is cast to
         // AutoCompleteProviderDialogFragment_GeneratedInjector to fill commonPrefs and any other
         // injected fields.
         this.injected = true;
         ((AutoCompleteProviderDialogFragment_GeneratedInjector)this.generatedComponent()).injectAutoCompleteProviderDialogFragment((AutoCompleteProviderDialogFragment)this);
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapper bound to this fragment, so views it inflates can
      // reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
