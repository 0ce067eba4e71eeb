/*
 * Declares the one callback that fills in the dependencies of an ImportOPMLDialogFragment.
 */
package com.zendedex.news.presenters;

public interface ImportOPMLDialogFragment_GeneratedInjector {
  void injectImportOPMLDialogFragment(ImportOPMLDialogFragment importOPMLDialogFragment);
}
