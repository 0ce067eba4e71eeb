/*
 * Declares the one callback that fills in the dependencies of an ArticleShareDialog.
 */
package com.zendedex.news.presenters;

public interface ArticleShareDialog_GeneratedInjector {
  void injectArticleShareDialog(ArticleShareDialog articleShareDialog);
}
