/*
 * Sets a DashboardFragment's viewModel field from a Provider. injectMembers pulls one
 * DashboardViewModel per call and hands it to the static injectViewModel, which can also be called
 * directly with an existing view model.
 */
package com.zendedex.freader.presenters.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardViewModel> viewModelProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardViewModel> viewModelProvider) {
    return new DashboardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Calls get() on every injection, so whether fragments share a view model depends on how the
    // provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DashboardFragment instance, DashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
