/*
 * Builds ArticleContentViewModel instances for the injection graph. create wraps an
 * ArticleUrlHandler provider in a new factory, and get() resolves that provider and passes the
 * result to newInstance, which calls the constructor.
 */
package com.zendedex.news.presenters.feed;

import com.zendedex.news.utils.ArticleUrlHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleContentViewModel_Factory implements Provider<ArticleContentViewModel> {
  private final Provider<ArticleUrlHandler> articleUrlHandlerProvider;

  public ArticleContentViewModel_Factory(Provider<ArticleUrlHandler> articleUrlHandlerProvider) {
    this.articleUrlHandlerProvider = articleUrlHandlerProvider;
  }

  @Override
  public ArticleContentViewModel get() {
    // The provider is asked on every call, and each get() returns a separate view model.
    return newInstance(articleUrlHandlerProvider.get());
  }

  public static ArticleContentViewModel_Factory create(
      Provider<ArticleUrlHandler> articleUrlHandlerProvider) {
    return new ArticleContentViewModel_Factory(articleUrlHandlerProvider);
  }

  public static ArticleContentViewModel newInstance(ArticleUrlHandler articleUrlHandler) {
    return new ArticleContentViewModel(articleUrlHandler);
  }
}
