/*
 * Base Application that owns the app-wide component: componentManager wraps a supplier that builds
 * DaggerFreaderApplication_HiltComponents_SingletonC with this application as its context, and
 * generatedComponent() asks the manager for that component. onCreate injects FreaderApplication's
 * fields before calling super.onCreate(), so the fields are set before Application.onCreate runs.
 */
package com.zendedex.freader;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FreaderApplication extends Application implements
    GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFreaderApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FreaderApplication.this))  
          .build();
    }
  });

  public Hilt_FreaderApplication() {
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The injected flag makes this idempotent, so an early call from elsewhere followed by the
    // call from onCreate still injects only once.
    if (!injected) {
      injected = true;
      ((FreaderApplication_GeneratedInjector) generatedComponent()).injectFreaderApplication((FreaderApplication) this);
    }
  }

  @Override
  public  void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public GeneratedComponentManager componentManager() {
      return applicationComponentManager();
  }

  /** Returns the component managing this application. */
  public final ApplicationComponentManager applicationComponentManager() {
      return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }
}
