/*
 * Gives this header fragment Hilt injection: the first attach wraps the host context, and inject
 * fills TopNewsFragment's members once through the fragment component, which a lazily built,
 * lock-guarded manager supplies. getContext returns the wrapped context. Layout inflation and the
 * default view-model factory are routed through Hilt so views and view models made here can reach
 * injected dependencies.
 */
package com.zendedex.news.presenters.top;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;


import com.zendedex.common.presenters.HeaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_TopNewsFragment extends HeaderFragment implements GeneratedComponentManager {
   /**
    * Built on the first attach and then kept; onAttach(Activity) finds the original activity
    * through it to reject a move to another host.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   /**
    * Volatile so the unlocked read in getComponentManager never sees a half-built manager from
    * another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   @NonNull
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @NonNull
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @NonNull
   public final FragmentComponentManager getComponentManager() {
      // The outer check skips the lock once the manager is set; the inner one stops two racing
      // threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @NonNull
   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag, so later attaches and
      // getContext calls keep the first values.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // First attach: componentContext is null, so the check passes. Attached to activity A and
      // later to B: the wrapper still finds A, so the check fails.
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   // While detached, returns null unless the get-context fix is disabled.
   @Nullable
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @NonNull
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's wrapped context lets views inflated through it reach this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void inject() {
      // Both onAttach overloads call inject, so this flag limits injection to once per instance.
      // The casts below need this object to be a TopNewsFragment and the component to implement
      // the injector interface, or a ClassCastException follows.
      if (!this.injected) {
         this.injected = true;
         ((TopNewsFragment_GeneratedInjector)this.generatedComponent()).injectTopNewsFragment((TopNewsFragment)this);
      }
   }

   @NonNull
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt build view models requested here, with the superclass factory as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
