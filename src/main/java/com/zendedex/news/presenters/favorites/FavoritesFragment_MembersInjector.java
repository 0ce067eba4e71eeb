/*
 * Sets the viewModel field of FavoritesFragment. injectMembers takes one view model from the
 * provider per call and passes it to the static setter, which does the write.
 */
package com.zendedex.news.presenters.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesFragmentViewModel> viewModelProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoritesFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesFragmentViewModel> viewModelProvider) {
    return new FavoritesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A fresh get on every injection, so how many view model instances exist depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FavoritesFragment instance,
      FavoritesFragmentViewModel viewModel) {
    // Assigns the field directly, so viewModel must remain non-private and visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
