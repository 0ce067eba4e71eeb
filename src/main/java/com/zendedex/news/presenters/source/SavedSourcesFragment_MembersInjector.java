/*
 * Fills a SavedSourcesFragment's sourcesListViewModel field: injectMembers asks the provider for a
 * view model and hands it to the static injectSourcesListViewModel, which writes the field.
 */
package com.zendedex.news.presenters.source;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SavedSourcesFragment_MembersInjector implements MembersInjector<SavedSourcesFragment> {
  private final Provider<SourcesListViewModel> sourcesListViewModelProvider;

  public SavedSourcesFragment_MembersInjector(
      Provider<SourcesListViewModel> sourcesListViewModelProvider) {
    this.sourcesListViewModelProvider = sourcesListViewModelProvider;
  }

  public static MembersInjector<SavedSourcesFragment> create(
      Provider<SourcesListViewModel> sourcesListViewModelProvider) {
    return new SavedSourcesFragment_MembersInjector(sourcesListViewModelProvider);
  }

  @Override
  public void injectMembers(SavedSourcesFragment instance) {
    // Asks the provider on each call, so injecting twice may replace the field with another
    // instance.
    injectSourcesListViewModel(instance, sourcesListViewModelProvider.get());
  }

  public static void injectSourcesListViewModel(SavedSourcesFragment instance,
      SourcesListViewModel sourcesListViewModel) {
    // A direct field write, so the field cannot be private.
    instance.sourcesListViewModel = sourcesListViewModel;
  }
}
