/*
 * Produces GetGamesUseCase objects from a CommonDb provider and a CommonPrefs provider. get
 * resolves both on each call and hands them to newInstance, and create is the static way to wire
 * the two providers into a factory.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetGamesUseCase_Factory implements Provider<GetGamesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  public GetGamesUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    this.commonDbProvider = commonDbProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public GetGamesUseCase get() {
    return newInstance(commonDbProvider.get(), commonPrefsProvider.get());
  }

  public static GetGamesUseCase_Factory create(Provider<CommonDb> commonDbProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    return new GetGamesUseCase_Factory(commonDbProvider, commonPrefsProvider);
  }

  /**
   * The argument order follows the use case constructor: database first, preferences second.
   */
  public static GetGamesUseCase newInstance(CommonDb commonDb, CommonPrefs commonPrefs) {
    return new GetGamesUseCase(commonDb, commonPrefs);
  }
}
