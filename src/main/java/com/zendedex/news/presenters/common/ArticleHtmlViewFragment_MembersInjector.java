/*
 * Fills the viewModel field of ArticleHtmlViewFragment. injectMembers takes one value from the
 * provider on each call and passes it to the static setter, which writes the field.
 */
package com.zendedex.news.presenters.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleHtmlViewFragment_MembersInjector implements MembersInjector<ArticleHtmlViewFragment> {
  private final Provider<ArticleHtmlViewModel> viewModelProvider;

  public ArticleHtmlViewFragment_MembersInjector(Provider<ArticleHtmlViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ArticleHtmlViewFragment> create(
      Provider<ArticleHtmlViewModel> viewModelProvider) {
    return new ArticleHtmlViewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ArticleHtmlViewFragment instance) {
    // The provider is asked again on every call, so whether two fragments share a view model
    // depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ArticleHtmlViewFragment instance,
      ArticleHtmlViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and visible inside this
    // package.
    instance.viewModel = viewModel;
  }
}
