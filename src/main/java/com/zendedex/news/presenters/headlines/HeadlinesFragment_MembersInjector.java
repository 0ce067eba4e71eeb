/*
 * Fills three fields of a HeadlinesFragment: a HeadlinesViewModel, a HeadlinePageViewModel and a
 * FragmentHeaderViewManger. create and the constructor keep one provider per field. injectMembers
 * resolves each provider and hands the value to its static inject method, which writes the field
 * directly.
 */
package com.zendedex.news.presenters.headlines;

import com.zendedex.common.presenters.FragmentHeaderViewManger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeadlinesFragment_MembersInjector implements MembersInjector<HeadlinesFragment> {
  private final Provider<HeadlinesViewModel> viewModelProvider;

  private final Provider<HeadlinePageViewModel> pageViewModelProvider;

  private final Provider<FragmentHeaderViewManger> fragmentHeaderViewMangerProvider;

  public HeadlinesFragment_MembersInjector(Provider<HeadlinesViewModel> viewModelProvider,
      Provider<HeadlinePageViewModel> pageViewModelProvider,
      Provider<FragmentHeaderViewManger> fragmentHeaderViewMangerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.pageViewModelProvider = pageViewModelProvider;
    this.fragmentHeaderViewMangerProvider = fragmentHeaderViewMangerProvider;
  }

  public static MembersInjector<HeadlinesFragment> create(
      Provider<HeadlinesViewModel> viewModelProvider,
      Provider<HeadlinePageViewModel> pageViewModelProvider,
      Provider<FragmentHeaderViewManger> fragmentHeaderViewMangerProvider) {
    return new HeadlinesFragment_MembersInjector(viewModelProvider, pageViewModelProvider, fragmentHeaderViewMangerProvider);
  }

  @Override
  public void injectMembers(HeadlinesFragment instance) {
    // Fields are set in a fixed order: viewModel, then pageViewModel, then the header manager,
    // each from a fresh get() on its provider. If a provider throws, the later fields are left
    // unset.
    injectViewModel(instance, viewModelProvider.get());
    injectPageViewModel(instance, pageViewModelProvider.get());
    injectFragmentHeaderViewManger(instance, fragmentHeaderViewMangerProvider.get());
  }

  public static void injectViewModel(HeadlinesFragment instance, HeadlinesViewModel viewModel) {
    // Each static injector writes a non-private field of HeadlinesFragment and can be called alone
    // with a ready value. No null check is made.
    instance.viewModel = viewModel;
  }

  public static void injectPageViewModel(HeadlinesFragment instance,
      HeadlinePageViewModel pageViewModel) {
    instance.pageViewModel = pageViewModel;
  }

  public static void injectFragmentHeaderViewManger(HeadlinesFragment instance,
      FragmentHeaderViewManger fragmentHeaderViewManger) {
    instance.fragmentHeaderViewManger = fragmentHeaderViewManger;
  }
}
