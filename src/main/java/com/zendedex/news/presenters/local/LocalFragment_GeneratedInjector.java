/*
 * Declares the call that Hilt_LocalFragment.inject uses to hand a LocalFragment to the component.
 */
package com.zendedex.news.presenters.local;

public interface LocalFragment_GeneratedInjector {
  void injectLocalFragment(LocalFragment localFragment);
}
