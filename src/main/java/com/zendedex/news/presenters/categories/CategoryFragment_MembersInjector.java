/*
 * Fills the viewModel field of a CategoryFragment with a CategoryScreenViewModel, either through
 * injectMembers using the stored provider or through the static injectViewModel setter.
 */
package com.zendedex.news.presenters.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryScreenViewModel> viewModelProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryScreenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryScreenViewModel> viewModelProvider) {
    return new CategoryFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Gets one value from the provider on each call; the provider decides whether that value is a
   * new view model or a shared one.
   */
  @Override
  public void injectMembers(CategoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectViewModel(CategoryFragment instance, CategoryScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
