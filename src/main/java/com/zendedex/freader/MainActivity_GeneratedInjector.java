/*
 * Declares how a component injects MainActivity's fields.
 */
package com.zendedex.freader;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
