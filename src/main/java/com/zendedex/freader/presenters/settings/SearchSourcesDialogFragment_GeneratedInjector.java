/*
 * Declares the one method through which a SearchSourcesDialogFragment receives its injected
 * members.
 */
package com.zendedex.freader.presenters.settings;

public interface SearchSourcesDialogFragment_GeneratedInjector {
  void injectSearchSourcesDialogFragment(SearchSourcesDialogFragment searchSourcesDialogFragment);
}
