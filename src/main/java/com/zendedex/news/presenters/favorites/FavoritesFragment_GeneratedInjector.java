/*
 * Declares the method a component uses to inject a FavoritesFragment.
 */
package com.zendedex.news.presenters.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
