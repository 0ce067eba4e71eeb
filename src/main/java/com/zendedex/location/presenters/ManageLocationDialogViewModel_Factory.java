/*
 * Builds ManageLocationDialogViewModel instances for Dagger from five providers: an Application,
 * GetLocationsUseCase, ShortcutManager, GetSearchImageUseCase and LocationDao. create() wraps the
 * providers once. Each get() then asks every provider for a value and hands the values to
 * newInstance, which calls the constructor. newInstance can also be called directly with
 * dependencies already in hand.
 */
package com.zendedex.location.presenters;

import android.app.Application;

import com.zendedex.common.repository.use_case.GetSearchImageUseCase;
import com.zendedex.common.utils.ShortcutManager;
import com.zendedex.location.repository.local.db.LocationDao;
import com.zendedex.location.repository.use_case.GetLocationsUseCase;

import javax.inject.Provider;

public final class ManageLocationDialogViewModel_Factory implements Provider<ManageLocationDialogViewModel> {
  /**
   * Yields the Application that is passed as the view model's context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  private final Provider<GetSearchImageUseCase> getSearchImageUseCaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  public ManageLocationDialogViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<GetSearchImageUseCase> getSearchImageUseCaseProvider,
      Provider<LocationDao> locationDaoProvider) {
    this.contextProvider = contextProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.getSearchImageUseCaseProvider = getSearchImageUseCaseProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public ManageLocationDialogViewModel get() {
    // Java evaluates these five get() calls left to right, in constructor order. Nothing is
    // cached, so every call builds a new view model. If any provider throws, no view model is
    // created.
    return newInstance(contextProvider.get(), getLocationsUseCaseProvider.get(), shortcutManagerProvider.get(), getSearchImageUseCaseProvider.get(), locationDaoProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ManageLocationDialogViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<GetSearchImageUseCase> getSearchImageUseCaseProvider,
      Provider<LocationDao> locationDaoProvider) {
    return new ManageLocationDialogViewModel_Factory(contextProvider, getLocationsUseCaseProvider, shortcutManagerProvider, getSearchImageUseCaseProvider, locationDaoProvider);
  }

  /**
   * Arguments are passed by position, so their order here must match
   * ManageLocationDialogViewModel's constructor.
   */
  public static ManageLocationDialogViewModel newInstance(Application context,
      GetLocationsUseCase getLocationsUseCase, ShortcutManager shortcutManager,
      GetSearchImageUseCase getSearchImageUseCase, LocationDao locationDao) {
    return new ManageLocationDialogViewModel(context, getLocationsUseCase, shortcutManager, getSearchImageUseCase, locationDao);
  }
}
