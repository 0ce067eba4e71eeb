/*
 * Declares the method a component uses to inject an ArticleHtmlViewFragment.
 */
package com.zendedex.news.presenters.common;

public interface ArticleHtmlViewFragment_GeneratedInjector {
  void injectArticleHtmlViewFragment(
      ArticleHtmlViewFragment articleHtmlViewFragment);
}
