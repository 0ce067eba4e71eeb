/*
 * Supplies a Context by passing the Application from applicationProvider to AppModule's
 * providesContext and null-checking what comes back.
 */
package com.zendedex.freader.hilt;

import android.app.Application;
import android.content.Context;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextFactory implements Provider<Context> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is resolved on every call; this class keeps no copy of it.
    return providesContext(this.applicationProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(Provider<Application> provider) {
    return new AppModule_ProvidesContextFactory(provider);
  }

  public static Context providesContext(Application application) {
    Context context = AppModule.INSTANCE.providesContext(application);
    // A null result from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
