/*
 * Base fragment for SourceFragment that connects Hilt dependency injection to the fragment
 * lifecycle. On attach it wraps the host context in a component context and injects once through a
 * fragment component manager, which is created lazily under a lock and then reused. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so fragment code and inflated views resolve
 * dependencies from that component.
 */
package com.zendedex.news.presenters.source;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;



import com.zendedex.news.presenters.ComposeTabbedPagerFragment;
import com.zendedex.news.presenters.TabbedPagerViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_SourceFragment<VM extends TabbedPagerViewModel> extends ComposeTabbedPagerFragment<VM> implements GeneratedComponentManager {

    private final Object componentManagerLock = new Object();
    /**
     * Volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is first built; when true, getContext returns the wrapper even
     * while the fragment's own context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Set before injecting, so repeated onAttach calls inject at most once.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;
        // On a repeat attach, an existing wrapper must belong to the same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the unlocked read keeps the common path cheap, and the second
        // check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later calls keep the context seen at first
        // attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Wrapper shared by getContext and the attach check; null until initializeComponentContext
     * first runs.
     */
    private ContextWrapper componentContext;

    /**
     * Creates the component manager.
     *
     * @return a new {@link FragmentComponentManager}
     */
    public FragmentComponentManager createComponentManager() {
        // fragmentComponentManager calls this at most once per fragment, under
        // componentManagerLock.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, passing the superclass
        // factory along as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The casts need this object to be a SourceFragment and the component to implement
            // SourceFragment_GeneratedInjector, or ClassCastException is thrown.
            injected = true;
            ((SourceFragment_GeneratedInjector) generatedComponent()).injectSourceFragment((SourceFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater rather than changing it, giving inflated views a context that wraps
        // the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
