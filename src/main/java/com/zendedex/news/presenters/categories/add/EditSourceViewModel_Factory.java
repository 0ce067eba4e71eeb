/*
 * Builds EditSourceViewModel instances for Dagger. get() takes a CommonDb from its provider and
 * passes it to newInstance, which calls the constructor. Nothing is cached, so every get() yields
 * a new view model.
 */
package com.zendedex.news.presenters.categories.add;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class EditSourceViewModel_Factory implements Provider<EditSourceViewModel> {
  private final Provider<CommonDb> commonDbProvider;

  public EditSourceViewModel_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public EditSourceViewModel get() {
    return newInstance(commonDbProvider.get());
  }

  public static EditSourceViewModel_Factory create(Provider<CommonDb> commonDbProvider) {
    return new EditSourceViewModel_Factory(commonDbProvider);
  }

  /**
   * Constructs directly from a supplied CommonDb and involves no provider.
   */
  public static EditSourceViewModel newInstance(CommonDb commonDb) {
    return new EditSourceViewModel(commonDb);
  }
}
