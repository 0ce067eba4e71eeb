/*
 * Attaches dependency injection to a HeaderFragment subclass for LocalSourceInfoFragment. Either
 * onAttach overload first creates a wrapper around the host context once, then injects the
 * concrete fragment through a component manager that is created lazily, exactly once. getContext
 * and onGetLayoutInflater return that wrapper, so lookups and inflated views go through the
 * fragment's component. The wrapper, manager and injected flag are per-instance state shared
 * across these methods.
 */
package com.zendedex.news.presenters.local;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



import com.zendedex.common.presenters.HeaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_LocalSourceInfoFragment extends HeaderFragment implements GeneratedComponentManager {
    /**
     * Host context wrapper, created at the first attach and returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Captured with the wrapper; when true, getContext returns the wrapper even after the host
     * context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the lock-free first read in getComponentManagerInstance never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection happens once although both onAttach overloads call inject.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return this.getComponentManagerInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public final FragmentComponentManager getComponentManagerInstance() {
        // Double-checked locking: the outer check avoids locking after creation, and the inner
        // check keeps concurrent callers from building two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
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
        ContextWrapper componentContext = this.componentContext;
        // Throws if the fragment is attached again to a different activity than the existing
        // wrapper's; a first attach passes because no wrapper exists yet.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; every later call is a no-op.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManagerInstance().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix enabled gets null; in every other case the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory, which stays the fallback for view models the
        // injection factory does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first means a repeat attach never runs the injector again.
        if (!this.injected) {
            this.injected = true;
            ((LocalSourceInfoFragment_GeneratedInjector)this.generatedComponent()).injectLocalSourceInfoFragment((LocalSourceInfoFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper context, so views inflated here resolve through this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
