/*
 * Attaches dependency injection to a HeaderFragment subclass. On either onAttach overload it wraps
 * the host context once, then injects the concrete LocalFragment through a component that is built
 * lazily and only once. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views resolve through the fragment's component. The context wrapper, the
 * component manager and the injected flag are per-instance state shared by these methods, and
 * context setup always runs before injection.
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


public abstract class Hilt_LocalFragment extends HeaderFragment implements GeneratedComponentManager {
    /**
     * Wraps the host context; set on first attach and kept afterwards, and it is what getContext
     * returns.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lock in getComponentManagerInstance shows other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the LocalFragment is injected at most once, even though both onAttach
     * overloads call it.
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
        // The first null check skips the lock once a manager exists; the second, inside the lock,
        // stops two racing threads from each creating one.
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
        // Allows a repeat attach only to the same activity the wrapper already points at; a first
        // attach (no wrapper yet) always passes, and a different activity throws with this
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Keeps the first wrapper, so later calls from getContext or a second attach do nothing.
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
        // If the fragment has no host context and the fix flag is off, returns null instead of a
        // stale wrapper; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that the injection
        // factory does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a second attach skips injection even if the
        // first call is still running.
        if (!this.injected) {
            this.injected = true;
            ((LocalFragment_GeneratedInjector)this.generatedComponent()).injectLocalFragment((LocalFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper context so views inflated for this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
