/*
 * Lets the Dagger component fill an AddRssDialog's injected fields in one call.
 */
package com.zendedex.news.presenters.categories.add;

public interface AddRssDialog_GeneratedInjector {
  void injectAddRssDialog(AddRssDialog addRssDialog);
}
