/*
 * Fills the two fields an AddRssDialog needs: the navigationManager it inherits from
 * AbstractFeedDialogFragment and its own getSourceForRssFeedUseCase. Both providers are asked for
 * a value on every injectMembers call, not at construction. The inherited field is written through
 * AbstractFeedDialogFragment_MembersInjector's static setter, so that write stays in one place.
 */
package com.zendedex.news.presenters.categories.add;

import com.zendedex.common.navigation.NavigationManager;
import com.zendedex.news.repository.use_case.GetSourceForRssFeedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRssDialog_MembersInjector implements MembersInjector<AddRssDialog> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GetSourceForRssFeedUseCase> getSourceForRssFeedUseCaseProvider;

  public AddRssDialog_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<GetSourceForRssFeedUseCase> getSourceForRssFeedUseCaseProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.getSourceForRssFeedUseCaseProvider = getSourceForRssFeedUseCaseProvider;
  }

  public static MembersInjector<AddRssDialog> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GetSourceForRssFeedUseCase> getSourceForRssFeedUseCaseProvider) {
    return new AddRssDialog_MembersInjector(navigationManagerProvider, getSourceForRssFeedUseCaseProvider);
  }

  @Override
  public void injectMembers(AddRssDialog instance) {
    // The superclass field is set first, then the subclass field; the two writes touch separate
    // fields and do not depend on each other.
    AbstractFeedDialogFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectGetSourceForRssFeedUseCase(instance, getSourceForRssFeedUseCaseProvider.get());
  }

  /**
   * Static setter for the dialog's own field, usable without an injector instance; the field must
   * be visible from this package.
   */
  public static void injectGetSourceForRssFeedUseCase(AddRssDialog instance,
      GetSourceForRssFeedUseCase getSourceForRssFeedUseCase) {
    instance.getSourceForRssFeedUseCase = getSourceForRssFeedUseCase;
  }
}
