/*
 * Maps WidgetNotifierImpl to the WidgetNotifier type: get takes the impl from notifierProvider,
 * runs it through AppModule's providesWidgetNotifier and rejects a null result.
 */
package com.zendedex.freader.hilt;


import com.zendedex.common.widgets.WidgetNotifier;
import com.zendedex.freader.widgets.WidgetNotifierImpl;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWidgetNotifierFactory implements Provider<WidgetNotifier> {
  private final Provider<WidgetNotifierImpl> notifierProvider;

  public AppModule_ProvidesWidgetNotifierFactory(Provider<WidgetNotifierImpl> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public WidgetNotifier get() {
    // Every call resolves notifierProvider anew; this factory holds no notifier itself.
    return providesWidgetNotifier(this.notifierProvider.get());
  }

  public static AppModule_ProvidesWidgetNotifierFactory create(Provider<WidgetNotifierImpl> provider) {
    return new AppModule_ProvidesWidgetNotifierFactory(provider);
  }

  public static WidgetNotifier providesWidgetNotifier(WidgetNotifierImpl impl) {
    WidgetNotifier notifier = AppModule.INSTANCE.providesWidgetNotifier(impl);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(notifier);
    return notifier;
  }
}
