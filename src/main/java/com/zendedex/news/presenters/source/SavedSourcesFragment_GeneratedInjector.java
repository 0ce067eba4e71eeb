/*
 * Declares the one call that injects dependencies into a SavedSourcesFragment.
 */
package com.zendedex.news.presenters.source;

public interface SavedSourcesFragment_GeneratedInjector {
  void injectSavedSourcesFragment(SavedSourcesFragment savedSourcesFragment);
}
