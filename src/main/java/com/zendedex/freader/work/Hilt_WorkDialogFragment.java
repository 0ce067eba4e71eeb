/*
 * Wires WorkDialogFragment into Hilt. It lazily builds one FragmentComponentManager per fragment
 * and wraps the host context so lookups go through that component. It then injects the fragment's
 * members once when it attaches. Both onAttach overloads first let the superclass attach, then set
 * up the wrapped context, then call inject. inject casts the component to
 * WorkDialogFragment_GeneratedInjector and this object to WorkDialogFragment, so the object must
 * be a WorkDialogFragment. getContext, the view model factory and the layout inflater all return
 * Hilt-aware versions rather than the raw ones.
 */
package com.zendedex.freader.work;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zendedex.common.presenters.ComposeDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_WorkDialogFragment extends ComposeDialog implements GeneratedComponentManager {
   /**
    * Read from the host context when the wrapper is first built. When true, getContext keeps going
    * past a null base context instead of returning null.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so that the unlocked null check in componentManagerOrCreate sees a fully published
    * manager created on another thread.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Null until the first attach, or a getContext call with a live context. After that it is never
    * reset here.
    */
   private ContextWrapper componentContext;
   private final Object componentManagerLock;
   /**
    * Ensures members are injected at most once, because both onAttach overloads call inject.
    */
   private boolean injected;

   public Hilt_WorkDialogFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public GeneratedComponentManager componentManager() {
      return this.componentManagerOrCreate();
   }

   @Override
   public Context getContext() {
      // While detached, super.getContext() is null. By default null is returned then, as a plain
      // fragment would, instead of the wrapper kept from an earlier attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerOrCreate().generatedComponent();
   }

   public final FragmentComponentManager componentManagerOrCreate() {
      // Double-checked locking. The outer test skips the lock once a manager exists, and the inner
      // test stops two threads that both saw null from making two managers.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   private void initializeComponentContext() {
      // Built only once, so later attaches reuse the first wrapper. That is why onAttach(Activity)
      // checks that the activity has not changed.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // A wrapper kept from an earlier attach would still point at its old activity. This fails
      // fast if that activity differs from the one now attaching, while a first attach with no
      // wrapper passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public void inject() {
      // The flag is set before injecting. A later call skips injection even if this attempt threw.
      if (!this.injected) {
         this.injected = true;
         ((WorkDialogFragment_GeneratedInjector)this.generatedComponent()).injectWorkDialogFragment((WorkDialogFragment)this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a Hilt context wrapper lets views inflated for this dialog
      // resolve dependencies through the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
