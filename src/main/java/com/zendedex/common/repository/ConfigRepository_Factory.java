/*
 * Builds a ConfigRepository from six dependencies: an Android Context, a remote config service, a
 * network checker, common preferences, a local config cache and a logger. The factory holds one
 * provider per dependency and nothing else, so every get() makes a new repository. Whether the
 * dependencies themselves are shared is left to their providers.
 */
package com.zendedex.common.repository;

import android.content.Context;

import com.zendedex.common.Logger;
import com.zendedex.common.NetworkChecker;
import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.common.repository.local.ConfigCache;
import com.zendedex.common.repository.remote.ConfigService;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Provider<ConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<ConfigCache> configCacheProvider;

  private final Provider<Logger> loggerProvider;

  public ConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<CommonPrefs> commonPrefsProvider,
      Provider<ConfigCache> configCacheProvider, Provider<Logger> loggerProvider) {
    // Field order mirrors the constructor parameters, and get() and newInstance() pass their
    // arguments in that same positional order.
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.configCacheProvider = configCacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfigRepository get() {
    // Each provider is queried once per call in declared order, Context first and logger last. If
    // any provider throws, no repository is made and the later providers are not queried.
    return newInstance(contextProvider.get(), configServiceProvider.get(), networkCheckerProvider.get(), commonPrefsProvider.get(), configCacheProvider.get(), loggerProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<CommonPrefs> commonPrefsProvider,
      Provider<ConfigCache> configCacheProvider, Provider<Logger> loggerProvider) {
    return new ConfigRepository_Factory(contextProvider, configServiceProvider, networkCheckerProvider, commonPrefsProvider, configCacheProvider, loggerProvider);
  }

  /**
   * Direct construction for callers that already hold all six objects, with no providers involved.
   */
  public static ConfigRepository newInstance(Context context, ConfigService configService,
      NetworkChecker networkChecker, CommonPrefs commonPrefs, ConfigCache configCache,
      Logger logger) {
    return new ConfigRepository(context, configService, networkChecker, commonPrefs, configCache, logger);
  }
}
