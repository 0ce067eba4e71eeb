/*
 * Base class for ArticleShareDialog that connects the dialog to a Hilt fragment component and
 * injects its dependencies when it is attached. Either onAttach overload builds a context wrapper
 * around the host context and then calls inject. inject gets the component from a
 * FragmentComponentManager that is created lazily, and passes this dialog to
 * injectArticleShareDialog. getContext and onGetLayoutInflater hand out contexts wrapped for this
 * fragment, and the default ViewModel factory is routed through Hilt. The componentManager field
 * is shared by every entry point and is created at most once, under componentManagerLock.
 */
package com.zendedex.news.presenters;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_ArticleShareDialog extends ComposeDialog implements GeneratedComponentManager {

    /**
     * Lock that guards the one-time creation of componentManager. Because that field is volatile,
     * the unlocked first check sees a fully built manager.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    public Hilt_ArticleShareDialog() {
        super();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test stops two threads that both saw null from each building a manager.
     */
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

    /**
     * Reached only from getComponentManager while the lock is held. The method is public and not
     * final, so a subclass can override it to supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Older attach path. It fails the state check if a wrapper already exists for a different
     * activity, so a retained dialog cannot be reattached to a new host while keeping an old
     * component.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                        wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // After the first attach, both calls below do nothing: the wrapper is built only while it
        // is null, and the injected flag blocks a second injection.
        initializeComponentContext();
        inject();
    }

    /**
     * Newer attach path. It skips the activity check but uses the same setup and injection, which
     * only take effect once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The wrapper and the flag are set together, only on the first call, so both stay fixed for
     * the life of this instance.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here if getContext is reached before either onAttach has done so.
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Views inflated through the returned inflater see a context wrapped for this fragment, not
     * the plain host context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt's fragment factory is given the default factory as its fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects at most once. The flag is set before the component call, so repeated attaches skip
     * it. The cast requires that the runtime class is an ArticleShareDialog.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ArticleShareDialog_GeneratedInjector) generatedComponent()).injectArticleShareDialog(((ArticleShareDialog) this));
        }
    }

    /**
     * Starts false and is never reset, so an instance that is attached again keeps the
     * dependencies from its first injection.
     */
    private boolean injected;
}
