package com.zendedex.freader;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import coil.request.RequestService;
import coil.util._Calls;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.ResultKt;
import kotlin.reflect.KClass;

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

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * ComponentActivity fires context-available listeners during onCreate, before the activity's own
   * onCreate body runs. This means fields are injected before they can be used there.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Fetches the holder from the retained component's ViewModel. It only does this when the
   * application hosts a component manager.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // Fetch the holder from the retained component's view model in the activity's store.
      ActivityRetainedComponentManager retainedManager = activityComponentManager().activityRetainedComponentManager;
      ComponentActivity owner = retainedManager.viewModelStoreOwner;
      HiltViewModelFactory$2 factory = new HiltViewModelFactory$2(1, retainedManager, retainedManager.context);
      ViewModelStore store = owner.getViewModelStore();
      CreationExtras defaultCreationExtras = owner.getDefaultViewModelCreationExtras();
      RequestService provider = new RequestService(store, factory, defaultCreationExtras);
      KClass viewModelClass = ResultKt.getKotlinClass(ActivityRetainedComponentManager$ActivityRetainedComponentViewModel.class);
      String qualifiedName = viewModelClass.getQualifiedName();
      // Local and anonymous classes have no qualified name, so no key can be formed for them.
      if (qualifiedName == null) {
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The key is the default-key prefix plus the class's qualified name. It must match what
      // ViewModelProvider uses, so that a recreated activity gets the same retained instance.
      savedStateHandleHolder = ((ActivityRetainedComponentManager$ActivityRetainedComponentViewModel) provider.getViewModel$lifecycle_viewmodel_release(
          "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass)).savedStateHandleHolder;
      // Extras are only set when absent. onDestroy clears them, so each new activity instance
      // supplies its own extras and the holder does not keep the destroyed activity's extras.
      if (savedStateHandleHolder.extras == null) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time inject() has already run through the
    // context-available listener.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }

  public GeneratedComponentManager componentManager() {
     return activityComponentManager();
  }

  /** Returns the component manager that is managing this activity. */
  public final ActivityComponentManager activityComponentManager() {
     // Double-checked locking. The field must stay volatile so other threads see a fully built
     // manager.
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
  public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // @HiltViewModel classes in keySet are built through ViewModelC. Any other class falls back to
    // defaultFactory.
    ViewModelProvider$Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories$InternalFactoryFactory factoryFactory = ((DefaultViewModelFactories$ActivityEntryPoint) _Calls.get(this, DefaultViewModelFactories$ActivityEntryPoint.class)).getHiltInternalFactoryFactory();
    return new HiltViewModelFactory(factoryFactory.keySet, defaultFactory, factoryFactory.viewModelComponentBuilder);
  }

  private boolean injected = false;

  public void inject() {
    // The flag stays true after the first call, so injection happens at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
