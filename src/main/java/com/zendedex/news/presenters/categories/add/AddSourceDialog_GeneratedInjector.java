/*
 * Lets the Dagger component fill an AddSourceDialog's injected fields in one call.
 */
package com.zendedex.news.presenters.categories.add;

public interface AddSourceDialog_GeneratedInjector {
  void injectAddSourceDialog(AddSourceDialog addSourceDialog);
}
