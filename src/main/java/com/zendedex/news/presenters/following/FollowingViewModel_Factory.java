/*
 * Builds FollowingViewModel instances. create wraps a FollowingPageUseCase provider in a new
 * factory, and get() resolves the provider on each call and passes the result to newInstance,
 * which calls the constructor.
 */
package com.zendedex.news.presenters.following;

import com.zendedex.news.repository.use_case.FollowingPageUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingViewModel_Factory implements Provider<FollowingViewModel> {
  private final Provider<FollowingPageUseCase> followingPageUseCaseProvider;

  public FollowingViewModel_Factory(
      Provider<FollowingPageUseCase> followingPageUseCaseProvider) {
    this.followingPageUseCaseProvider = followingPageUseCaseProvider;
  }

  @Override
  public FollowingViewModel get() {
    // Each call constructs a separate FollowingViewModel. newInstance can also be called directly
    // with a use case already in hand.
    return newInstance(followingPageUseCaseProvider.get());
  }

  public static FollowingViewModel_Factory create(
      Provider<FollowingPageUseCase> followingPageUseCaseProvider) {
    return new FollowingViewModel_Factory(followingPageUseCaseProvider);
  }

  public static FollowingViewModel newInstance(FollowingPageUseCase followingPageUseCase) {
    return new FollowingViewModel(followingPageUseCase);
  }
}
