/*
 * Lets the Dagger component fill an AbstractFeedDialogFragment's injected fields in one call.
 */
package com.zendedex.news.presenters.categories.add;

public interface AbstractFeedDialogFragment_GeneratedInjector {
  void injectAbstractFeedDialogFragment(AbstractFeedDialogFragment abstractFeedDialogFragment);
}
