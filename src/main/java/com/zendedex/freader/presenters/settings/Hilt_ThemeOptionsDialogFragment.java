/*
 * Connects ThemeOptionsDialogFragment, a BaseSettingsDialogFragment, to Hilt's fragment component.
 * The first attach wraps the host context once via initializeComponentContext. inject casts the
 * component of a lazily built FragmentComponentManager to
 * ThemeOptionsDialogFragment_GeneratedInjector and injects this instance. That cast means only a
 * ThemeOptionsDialogFragment can attach without a ClassCastException. getContext and the cloned
 * layout inflater both carry wrappers tied to this fragment.
 */
package com.zendedex.freader.presenters.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zendedex.common.presenters.BaseSettingsDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_ThemeOptionsDialogFragment extends BaseSettingsDialogFragment implements GeneratedComponentManager {
    /**
     * Taken from the host context when the wrapper is first built; false until then.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation in getComponentManager is visible to all threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Built once and never reset, so it wraps the first host context for the fragment's whole
     * life.
     */
    private ContextWrapper componentContext;
    /**
     * Makes injection happen only once, even when both onAttach overloads reach inject.
     */
    private boolean injected = false;

    // Without a host context there is nothing to wrap, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Before the first attach the flag is false, so this returns null; once it is true, a
        // detached fragment still gets the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the {@link FragmentComponentManager} used to inject dependencies into it.
     */
    public FragmentComponentManager createComponentManager() {
        // getComponentManager invokes this at most once per instance, while holding its lock.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checking again inside the lock prevents two threads from each building a
                // manager.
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
        // If the existing wrapper resolves to a different activity, this throws
        // IllegalStateException; a first attach has no wrapper and passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ThemeOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectThemeOptionsDialogFragment(
                    (ThemeOptionsDialogFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is bound to this fragment, so inflated views can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }
}
