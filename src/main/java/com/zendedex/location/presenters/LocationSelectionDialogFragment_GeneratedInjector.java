/*
 * Declares the one hook for injecting a LocationSelectionDialogFragment's dependencies.
 */
package com.zendedex.location.presenters;

public interface LocationSelectionDialogFragment_GeneratedInjector {
  void injectLocationSelectionDialogFragment(LocationSelectionDialogFragment locationSelectionDialogFragment);
}
