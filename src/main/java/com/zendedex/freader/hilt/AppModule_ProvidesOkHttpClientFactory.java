/*
 * Supplies the OkHttpClient from AppModule's providesOkHttpClient, feeding it a
 * MaxImageSizeInterceptor from interceptorProvider and checking that the result is not null.
 */
package com.zendedex.freader.hilt;


import com.zendedex.common.MaxImageSizeInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<MaxImageSizeInterceptor> interceptorProvider;

  public AppModule_ProvidesOkHttpClientFactory(Provider<MaxImageSizeInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory does not cache; every get resolves the interceptor and calls the module again.
    return providesOkHttpClient(this.interceptorProvider.get());
  }

  public static AppModule_ProvidesOkHttpClientFactory create(Provider<MaxImageSizeInterceptor> provider) {
    return new AppModule_ProvidesOkHttpClientFactory(provider);
  }

  public static OkHttpClient providesOkHttpClient(MaxImageSizeInterceptor interceptor) {
    OkHttpClient client = AppModule.INSTANCE.providesOkHttpClient(interceptor);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
