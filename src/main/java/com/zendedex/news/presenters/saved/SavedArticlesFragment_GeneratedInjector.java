/*
 * The component is cast to this interface to inject a SavedArticlesFragment's members.
 */
package com.zendedex.news.presenters.saved;

public interface SavedArticlesFragment_GeneratedInjector {
  void injectSavedArticlesFragment(SavedArticlesFragment savedArticlesFragment);
}
