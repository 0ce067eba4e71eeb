/*
 * Sets FreaderApplication's okHttpClient field: injectMembers takes a value from the provider on
 * each call and passes it to injectOkHttpClient, which writes the field directly. The static
 * helper lets the component inject an OkHttpClient without holding an instance of this class.
 */
package com.zendedex.freader;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FreaderApplication_MembersInjector implements MembersInjector<FreaderApplication> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FreaderApplication_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<FreaderApplication> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FreaderApplication_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(FreaderApplication instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(FreaderApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
