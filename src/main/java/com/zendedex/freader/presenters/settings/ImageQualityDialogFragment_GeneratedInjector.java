/*
 * Gives the fragment's component one method to inject an ImageQualityDialogFragment.
 */
package com.zendedex.freader.presenters.settings;

public interface ImageQualityDialogFragment_GeneratedInjector {
  void injectImageQualityDialogFragment(ImageQualityDialogFragment arg0);
}
