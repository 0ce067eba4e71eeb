/*
 * Builds CustomizeCategoriesViewModel from a CommonDb provider. The factory keeps the provider,
 * and each get() fetches a CommonDb and passes it to newInstance(), which runs the constructor.
 */
package com.zendedex.common.presenters;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class CustomizeCategoriesViewModel_Factory implements Provider<CustomizeCategoriesViewModel> {
  private final Provider<CommonDb> commonDbProvider;

  /**
   * Resolves nothing yet; CommonDb is fetched only in get().
   */
  public CustomizeCategoriesViewModel_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public CustomizeCategoriesViewModel get() {
    // Every call yields a new view model.
    return newInstance(commonDbProvider.get());
  }

  public static CustomizeCategoriesViewModel_Factory create(Provider<CommonDb> commonDbProvider) {
    return new CustomizeCategoriesViewModel_Factory(commonDbProvider);
  }

  public static CustomizeCategoriesViewModel newInstance(CommonDb commonDb) {
    return new CustomizeCategoriesViewModel(commonDb);
  }
}
