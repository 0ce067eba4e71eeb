/*
 * Assembles an AutoCompleteRepository from a network checker, a local suggestion cache and two
 * remote search services, each taken from its own provider. The factory keeps only the four
 * providers and never a built repository, so get() yields a new repository every time. create()
 * and the constructor are interchangeable, and newInstance() lets callers bypass the providers
 * entirely.
 */
package com.zendedex.common.repository;

import com.zendedex.common.NetworkChecker;
import com.zendedex.common.repository.local.AcSuggestionCache;
import com.zendedex.common.repository.remote.DuckDuckGoService;
import com.zendedex.common.repository.remote.GoogleService;

import javax.inject.Provider;

public final class AutoCompleteRepository_Factory implements Provider<AutoCompleteRepository> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<AcSuggestionCache> acSuggestionCacheProvider;

  private final Provider<DuckDuckGoService> duckDuckGoServiceProvider;

  private final Provider<GoogleService> googleServiceProvider;

  public AutoCompleteRepository_Factory(Provider<NetworkChecker> networkCheckerProvider,
      Provider<AcSuggestionCache> acSuggestionCacheProvider,
      Provider<DuckDuckGoService> duckDuckGoServiceProvider,
      Provider<GoogleService> googleServiceProvider) {
    // Providers are stored unchecked; a null one surfaces only as a NullPointerException when
    // get() later calls it.
    this.networkCheckerProvider = networkCheckerProvider;
    this.acSuggestionCacheProvider = acSuggestionCacheProvider;
    this.duckDuckGoServiceProvider = duckDuckGoServiceProvider;
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public AutoCompleteRepository get() {
    // Providers are called in parameter order: network checker, cache, DuckDuckGo, Google. A
    // provider that throws stops construction before the later ones run.
    return newInstance(networkCheckerProvider.get(), acSuggestionCacheProvider.get(), duckDuckGoServiceProvider.get(), googleServiceProvider.get());
  }

  public static AutoCompleteRepository_Factory create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<AcSuggestionCache> acSuggestionCacheProvider,
      Provider<DuckDuckGoService> duckDuckGoServiceProvider,
      Provider<GoogleService> googleServiceProvider) {
    return new AutoCompleteRepository_Factory(networkCheckerProvider, acSuggestionCacheProvider, duckDuckGoServiceProvider, googleServiceProvider);
  }

  public static AutoCompleteRepository newInstance(NetworkChecker networkChecker,
      AcSuggestionCache acSuggestionCache, DuckDuckGoService duckDuckGoService,
      GoogleService googleService) {
    return new AutoCompleteRepository(networkChecker, acSuggestionCache, duckDuckGoService, googleService);
  }
}
