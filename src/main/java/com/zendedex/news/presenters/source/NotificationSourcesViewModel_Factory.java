/*
 * Builds NotificationSourcesViewModel instances from a CommonDb supplied through a Provider.
 */
package com.zendedex.news.presenters.source;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class NotificationSourcesViewModel_Factory implements Provider<NotificationSourcesViewModel> {
  private final Provider<CommonDb> commonDbProvider;

  public NotificationSourcesViewModel_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public NotificationSourcesViewModel get() {
    // Asks the provider for a database on every call, then passes it to newInstance.
    return newInstance(commonDbProvider.get());
  }

  public static NotificationSourcesViewModel_Factory create(Provider<CommonDb> commonDbProvider) {
    return new NotificationSourcesViewModel_Factory(commonDbProvider);
  }

  // Takes the database directly, so a caller that already holds a CommonDb can skip the provider.
  public static NotificationSourcesViewModel newInstance(CommonDb commonDb) {
    return new NotificationSourcesViewModel(commonDb);
  }
}
