/*
 * Declares the one call a component offers to inject a SearchFragment.
 */
package com.zendedex.freader.presenters.search;

public interface SearchFragment_GeneratedInjector {
   void injectSearchFragment(SearchFragment fragment);
}
