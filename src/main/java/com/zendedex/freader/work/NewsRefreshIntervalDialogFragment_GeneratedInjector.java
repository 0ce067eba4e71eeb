/*
 * Declares the single method through which a component injects a
 * NewsRefreshIntervalDialogFragment's members.
 */
package com.zendedex.freader.work;

public interface NewsRefreshIntervalDialogFragment_GeneratedInjector {
  void injectNewsRefreshIntervalDialogFragment(NewsRefreshIntervalDialogFragment newsRefreshIntervalDialogFragment);
}
