/*
 * Lets the Dagger component fill an EditCustomSourceDialog's injected fields in one call.
 */
package com.zendedex.news.presenters.categories.add;

public interface EditCustomSourceDialog_GeneratedInjector {
  void injectEditCustomSourceDialog(EditCustomSourceDialog editCustomSourceDialog);
}
