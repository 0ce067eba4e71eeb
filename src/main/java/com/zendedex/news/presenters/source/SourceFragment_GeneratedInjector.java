/*
 * Declares the one call that injects dependencies into a SourceFragment.
 */
package com.zendedex.news.presenters.source;

public interface SourceFragment_GeneratedInjector {
  void injectSourceFragment(SourceFragment sourceFragment);
}
