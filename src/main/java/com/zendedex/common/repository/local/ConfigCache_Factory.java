/*
 * Creates a ConfigCache from a ConfigDao and a CoroutineScope, both drawn from providers when
 * get() runs.
 */
package com.zendedex.common.repository.local;

import com.zendedex.common.repository.local.db.ConfigDao;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigCache_Factory implements Provider<ConfigCache> {
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ConfigCache_Factory(Provider<ConfigDao> configDaoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.configDaoProvider = configDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ConfigCache get() {
    // The DAO is requested first, then the scope. Every call returns a new ConfigCache, and an
    // exception from either provider propagates unchanged out of get().
    return newInstance(configDaoProvider.get(), scopeProvider.get());
  }

  public static ConfigCache_Factory create(Provider<ConfigDao> configDaoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ConfigCache_Factory(configDaoProvider, scopeProvider);
  }

  /**
   * Builds directly from ready objects, skipping the providers.
   */
  public static ConfigCache newInstance(ConfigDao configDao, CoroutineScope scope) {
    return new ConfigCache(configDao, scope);
  }
}
