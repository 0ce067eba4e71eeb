/*
 * Sets the navigationManager field of an AbstractFeedDialogFragment from a Provider. injectMembers
 * asks the provider for a value on every call. The static injectNavigationManager does only the
 * bare field write, and subclass injectors such as AddRssDialog_MembersInjector reuse it for the
 * inherited field.
 */
package com.zendedex.news.presenters.categories.add;

import com.zendedex.common.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractFeedDialogFragment_MembersInjector implements MembersInjector<AbstractFeedDialogFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public AbstractFeedDialogFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<AbstractFeedDialogFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new AbstractFeedDialogFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(AbstractFeedDialogFragment instance) {
    // A new get() happens on each injection, so the fragment receives whatever the provider's
    // scope yields at that moment.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static, so it can set the inherited field without an injector instance; the field must be
   * visible from this package.
   */
  public static void injectNavigationManager(AbstractFeedDialogFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
