/*
 * Creates an AcSuggestionCache from a suggestions DAO and a CoroutineScope, fetching both from
 * providers on each get().
 */
package com.zendedex.common.repository.local;

import com.zendedex.common.repository.local.db.AcSuggestionsDao;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AcSuggestionCache_Factory implements Provider<AcSuggestionCache> {
  private final Provider<AcSuggestionsDao> dbDaoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AcSuggestionCache_Factory(Provider<AcSuggestionsDao> dbDaoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.dbDaoProvider = dbDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AcSuggestionCache get() {
    // The DAO provider is called before the scope provider. Each call produces a distinct cache
    // object, so two get() calls give two caches even if the providers hand back the same DAO and
    // scope.
    return newInstance(dbDaoProvider.get(), scopeProvider.get());
  }

  public static AcSuggestionCache_Factory create(Provider<AcSuggestionsDao> dbDaoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AcSuggestionCache_Factory(dbDaoProvider, scopeProvider);
  }

  public static AcSuggestionCache newInstance(AcSuggestionsDao dbDao, CoroutineScope scope) {
    return new AcSuggestionCache(dbDao, scope);
  }
}
