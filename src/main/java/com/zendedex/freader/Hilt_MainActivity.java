/*
 * Base activity for MainActivity that connects it to Hilt. The constructor registers a
 * context-available listener, so inject() fills MainActivity's fields from its ActivityC while
 * super.onCreate runs, before initSavedStateHandleHolder. The component manager is created lazily
 * under double-checked locking and supplies both the component and the saved-state holder.
 * onCreate gives the holder default ViewModel creation extras when it reports itself invalid, and
 * onDestroy clears it. getDefaultViewModelProviderFactory wraps the platform factory so Hilt
 * ViewModels are built from the component.
 */
package com.zendedex.freader;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MainActivity extends FragmentActivity implements
    GeneratedComponentManager<Object> {
  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Hilt-specific constructor taking a content layout.
   *
   * @param contentLayoutId The layout's id to be inflated.
   *
   * @see ComponentActivity#ComponentActivity(int)
   */
  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * volatile so the double-checked locking in activityComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the Application is itself a component manager; otherwise the holder stays
    // null, and the null check in onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already has
      // them is left alone.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager componentManager() {
     return activityComponentManager();
  }

  /** Returns the component manager that is managing this activity. */
  public final ActivityComponentManager activityComponentManager() {
     // The first check avoids taking the lock once the manager exists; the second, inside the
     // lock, stops two threads from each creating one.
     if (componentManager == null) {
       synchronized (componentManagerLock) {
         if (componentManager == null) {
           componentManager = createComponentManager();
         }
       }
     }
     return componentManager;
  }

  /** Creates an instance of {@link ActivityComponentManager} to manage the generated component. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super stays the fallback for ViewModels that Hilt does not build.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  public void inject() {
    // The guard makes injection happen once even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
