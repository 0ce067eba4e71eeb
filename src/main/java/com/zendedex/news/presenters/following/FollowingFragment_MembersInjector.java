/*
 * Fills the viewModel field of a FollowingFragment. injectMembers resolves the stored
 * FollowingViewModel provider and passes the result to the static injectViewModel, which assigns
 * the field directly.
 */
package com.zendedex.news.presenters.following;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<FollowingViewModel> viewModelProvider;

  public FollowingFragment_MembersInjector(Provider<FollowingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<FollowingViewModel> viewModelProvider) {
    return new FollowingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FollowingFragment instance, FollowingViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private in FollowingFragment. No null
    // check is made on the value.
    instance.viewModel = viewModel;
  }
}
