/*
 * Supplies GetQuoteOfTheDaySourcesUseCase objects whose only dependency, a CommonDb, is read from
 * the stored provider each time get() runs.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetQuoteOfTheDaySourcesUseCase_Factory implements Provider<GetQuoteOfTheDaySourcesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  public GetQuoteOfTheDaySourcesUseCase_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  /**
   * Always returns a newly constructed use case; no instance is cached in this class.
   */
  @Override
  public GetQuoteOfTheDaySourcesUseCase get() {
    return newInstance(commonDbProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider is stored, not read.
   */
  public static GetQuoteOfTheDaySourcesUseCase_Factory create(
      Provider<CommonDb> commonDbProvider) {
    return new GetQuoteOfTheDaySourcesUseCase_Factory(commonDbProvider);
  }

  public static GetQuoteOfTheDaySourcesUseCase newInstance(CommonDb commonDb) {
    return new GetQuoteOfTheDaySourcesUseCase(commonDb);
  }
}
