/*
 * Declares the one callback that fills in the dependencies of a CategoryFragment.
 */
package com.zendedex.news.presenters.categories;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
