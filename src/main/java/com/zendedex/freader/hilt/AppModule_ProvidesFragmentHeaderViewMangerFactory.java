/*
 * Exposes FragmentHeaderViewManger through its implementation: get takes a
 * FragmentHeaderViewMangerImpl from managerProvider, routes it through AppModule's
 * providesFragmentHeaderViewManger and refuses a null result.
 */
package com.zendedex.freader.hilt;


import com.zendedex.common.presenters.FragmentHeaderViewManger;
import com.zendedex.freader.presenters.FragmentHeaderViewMangerImpl;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFragmentHeaderViewMangerFactory implements Provider<FragmentHeaderViewManger> {
  private final Provider<FragmentHeaderViewMangerImpl> managerProvider;

  public AppModule_ProvidesFragmentHeaderViewMangerFactory(Provider<FragmentHeaderViewMangerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FragmentHeaderViewManger get() {
    // Each call resolves managerProvider anew, so whether the same manager comes back depends on
    // that provider.
    return providesFragmentHeaderViewManger(this.managerProvider.get());
  }

  public static AppModule_ProvidesFragmentHeaderViewMangerFactory create(Provider<FragmentHeaderViewMangerImpl> provider) {
    return new AppModule_ProvidesFragmentHeaderViewMangerFactory(provider);
  }

  /**
   * The static form lets a caller that already holds an impl get the same module call and null
   * check without a factory instance.
   */
  public static FragmentHeaderViewManger providesFragmentHeaderViewManger(FragmentHeaderViewMangerImpl impl) {
    FragmentHeaderViewManger manger = AppModule.INSTANCE.providesFragmentHeaderViewManger(impl);
    Preconditions.checkNotNullFromProvides(manger);
    return manger;
  }
}
