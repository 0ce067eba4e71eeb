/*
 * Sets the viewModel field of an EditCustomSourceDialog from a Provider of EditSourceViewModel.
 * injectMembers asks the provider for a value each time it runs. Whether dialogs share one view
 * model therefore depends on that provider's scope.
 */
package com.zendedex.news.presenters.categories.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCustomSourceDialog_MembersInjector implements MembersInjector<EditCustomSourceDialog> {
  private final Provider<EditSourceViewModel> viewModelProvider;

  public EditCustomSourceDialog_MembersInjector(
      Provider<EditSourceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditCustomSourceDialog> create(
      Provider<EditSourceViewModel> viewModelProvider) {
    return new EditCustomSourceDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EditCustomSourceDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the field directly and
   * does no checks.
   */
  public static void injectViewModel(EditCustomSourceDialog instance,
      EditSourceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
