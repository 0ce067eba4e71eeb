/*
 * Declares the injector that Hilt_MainFragment.inject casts its component to.
 */
package com.zendedex.freader;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
