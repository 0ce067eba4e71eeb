/*
 * Declares the one callback that fills in the dependencies of a MoreFragment.
 */
package com.zendedex.news.presenters.categories;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
