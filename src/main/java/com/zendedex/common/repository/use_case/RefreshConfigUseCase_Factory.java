/*
 * Supplies RefreshConfigUseCase objects that combine a ConfigRepository with a ConfigCache, both
 * held as providers and resolved only inside get. create wraps the two providers in a new factory.
 * newInstance builds the use case directly from resolved objects, taking the repository first and
 * the cache second.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.ConfigRepository;
import com.zendedex.common.repository.local.ConfigCache;

import javax.inject.Provider;

public final class RefreshConfigUseCase_Factory implements Provider<RefreshConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public RefreshConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public RefreshConfigUseCase get() {
    // Resolves the repository and the cache again on every call, so whether the same cache object
    // comes back each time depends on the provider's scope.
    return newInstance(configRepositoryProvider.get(), configCacheProvider.get());
  }

  public static RefreshConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new RefreshConfigUseCase_Factory(configRepositoryProvider, configCacheProvider);
  }

  public static RefreshConfigUseCase newInstance(ConfigRepository configRepository,
      ConfigCache configCache) {
    return new RefreshConfigUseCase(configRepository, configCache);
  }
}
