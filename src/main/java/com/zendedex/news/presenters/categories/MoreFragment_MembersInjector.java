/*
 * Sets the sourcesListViewModel field of a MoreFragment to a SourcesListViewModel from the source
 * package, either through injectMembers using the stored provider or through the static setter
 * with a value already in hand.
 */
package com.zendedex.news.presenters.categories;

import com.zendedex.news.presenters.source.SourcesListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<SourcesListViewModel> sourcesListViewModelProvider;

  public MoreFragment_MembersInjector(
      Provider<SourcesListViewModel> sourcesListViewModelProvider) {
    this.sourcesListViewModelProvider = sourcesListViewModelProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<SourcesListViewModel> sourcesListViewModelProvider) {
    return new MoreFragment_MembersInjector(sourcesListViewModelProvider);
  }

  /**
   * Gets one value from the provider per call, and the provider's scope decides whether fragments
   * share it.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    injectSourcesListViewModel(instance, sourcesListViewModelProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectSourcesListViewModel(MoreFragment instance,
      SourcesListViewModel sourcesListViewModel) {
    instance.sourcesListViewModel = sourcesListViewModel;
  }
}
