/*
 * Attaches a dependency-injection component to MainFragment and fills its fields from that
 * component. On attach, the host context is wrapped once, and then inject asks the component for
 * MainFragment_GeneratedInjector and injects the fragment. getComponentManager builds the
 * component manager lazily under a lock. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so callers and inflated views reach the fragment's component. The injected flag keeps
 * injection to a single run per instance.
 */
package com.zendedex.freader;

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


public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built by initializeComponentContext and then kept, so later attaches reuse the first
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with the wrapper. When false, getContext returns null while the fragment has
     * no base context.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
     * manager written by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run for one attach, and this flag stops the second one from
     * injecting again.
     */
    private boolean injected = false;

    public Hilt_MainFragment() {
        super();
    }

    public Hilt_MainFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // inject casts this result to MainFragment_GeneratedInjector.
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    /**
     * Called from getComponentManager inside the lock. Subclasses may override it to supply a
     * different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before inject. After the first call, both steps do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This passes when no wrapper exists yet or when the wrapper's activity is the one
        // attaching now. Re-attaching to another activity fails, because the kept wrapper still
        // points at the old one.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Uses super.getContext for the raw host context, because this class's getContext returns
        // the wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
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
        // With the flag off and no base context (detached), this returns null. With the flag on,
        // it falls through and returns the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory goes through DefaultViewModelFactories, which supplies the factory
        // this fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector runs, so a nested call made during injection does
        // nothing. The cast requires this instance to be a MainFragment.
        if (!injected) {
            injected = true;
            ((MainFragment_GeneratedInjector) generatedComponent()).injectMainFragment(((MainFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
