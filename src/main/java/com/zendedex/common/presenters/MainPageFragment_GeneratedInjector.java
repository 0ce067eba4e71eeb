/*
 * Declares the one call that injects dependencies into a given MainPageFragment.
 */
package com.zendedex.common.presenters;

public interface MainPageFragment_GeneratedInjector {
  void injectMainPageFragment(MainPageFragment mainPageFragment);
}
