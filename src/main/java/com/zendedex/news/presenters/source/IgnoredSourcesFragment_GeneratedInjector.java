/*
 * Declares the one call that injects dependencies into an IgnoredSourcesFragment.
 */
package com.zendedex.news.presenters.source;

public interface IgnoredSourcesFragment_GeneratedInjector {
  void injectIgnoredSourcesFragment(IgnoredSourcesFragment ignoredSourcesFragment);
}
