/*
 * Creates GetIgnoredSourcesUseCase objects backed by an IgnoredSourceDao, not the whole CommonDb
 * that several neighbouring factories take. Each get asks the DAO provider for a value and builds
 * a new use case around it.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.local.db.IgnoredSourceDao;

import javax.inject.Provider;

public final class GetIgnoredSourcesUseCase_Factory implements Provider<GetIgnoredSourcesUseCase> {
  private final Provider<IgnoredSourceDao> ignoredSourceDaoProvider;

  public GetIgnoredSourcesUseCase_Factory(Provider<IgnoredSourceDao> ignoredSourceDaoProvider) {
    this.ignoredSourceDaoProvider = ignoredSourceDaoProvider;
  }

  @Override
  public GetIgnoredSourcesUseCase get() {
    // Each call yields a new use case, and whether the DAO is shared is up to the provider's
    // scope.
    return newInstance(ignoredSourceDaoProvider.get());
  }

  public static GetIgnoredSourcesUseCase_Factory create(
      Provider<IgnoredSourceDao> ignoredSourceDaoProvider) {
    return new GetIgnoredSourcesUseCase_Factory(ignoredSourceDaoProvider);
  }

  public static GetIgnoredSourcesUseCase newInstance(IgnoredSourceDao ignoredSourceDao) {
    return new GetIgnoredSourcesUseCase(ignoredSourceDao);
  }
}
