/*
 * Produces FragmentHeaderManagerViewModel objects, each wrapping a FragmentHeaderViewManger
 * obtained from the provider this factory stores. get() resolves that dependency and hands it to
 * newInstance(), which calls the constructor; create() builds the factory from a provider.
 */
package com.zendedex.common.presenters;

import javax.inject.Provider;

public final class FragmentHeaderManagerViewModel_Factory implements Provider<FragmentHeaderManagerViewModel> {
  private final Provider<FragmentHeaderViewManger> fragmentHeaderViewMangerProvider;

  public FragmentHeaderManagerViewModel_Factory(
      Provider<FragmentHeaderViewManger> fragmentHeaderViewMangerProvider) {
    this.fragmentHeaderViewMangerProvider = fragmentHeaderViewMangerProvider;
  }

  @Override
  public FragmentHeaderManagerViewModel get() {
    // The dependency is looked up on every call, so nothing is cached here.
    return newInstance(fragmentHeaderViewMangerProvider.get());
  }

  public static FragmentHeaderManagerViewModel_Factory create(
      Provider<FragmentHeaderViewManger> fragmentHeaderViewMangerProvider) {
    return new FragmentHeaderManagerViewModel_Factory(fragmentHeaderViewMangerProvider);
  }

  public static FragmentHeaderManagerViewModel newInstance(
      FragmentHeaderViewManger fragmentHeaderViewManger) {
    return new FragmentHeaderManagerViewModel(fragmentHeaderViewManger);
  }
}
