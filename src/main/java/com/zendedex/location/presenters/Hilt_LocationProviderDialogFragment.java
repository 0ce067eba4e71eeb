/*
 * Gives LocationProviderDialogFragment field injection on top of ComposeDialog. Attaching builds a
 * context wrapper bound to this fragment, then runs injection a single time through a component
 * manager that is created on first use and reused afterwards. The context returned by getContext,
 * the cloned layout inflater and the ViewModel factory all come from this wrapper and component.
 */
package com.zendedex.location.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.zendedex.common.presenters.ComposeDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LocationProviderDialogFragment extends ComposeDialog implements GeneratedComponentManager {
    private final Object componentManagerLock;
    private ContextWrapper componentContext;
    /**
     * Volatile, so a thread that skips the lock still reads a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Flipped to true before the injector is called; a second attach, or a retry after a thrown
     * error, does nothing.
     */
    private boolean injected;

    public Hilt_LocationProviderDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // The base onAttach(Context) can call onAttach(Activity) too, so inject() may be reached
        // twice for one attach and relies on the flag to run once.
        this.inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                // Second null check under the lock stops two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // If a wrapper already exists, its activity must equal the new one, otherwise
        // IllegalStateException, since the first wrapper and injected values would stay in use.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; every later call keeps both
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context;
        // Returns null once the base context is gone, unless the flag disables that, in which case
        // the cached wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.initializeComponentContext();
            context = this.componentContext;
        }

        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException if the component lacks this injector interface
            // or this is not a LocationProviderDialogFragment.
            LocationProviderDialogFragment_GeneratedInjector injector = (LocationProviderDialogFragment_GeneratedInjector)this.generatedComponent();
            LocationProviderDialogFragment fragment = (LocationProviderDialogFragment)this;
            injector.injectLocationProviderDialogFragment(fragment);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
