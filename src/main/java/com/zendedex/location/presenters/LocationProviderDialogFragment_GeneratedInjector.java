/*
 * Declares the one hook for injecting a LocationProviderDialogFragment's dependencies.
 */
package com.zendedex.location.presenters;

public interface LocationProviderDialogFragment_GeneratedInjector {
  void injectLocationProviderDialogFragment(LocationProviderDialogFragment locationProviderDialogFragment);
}
