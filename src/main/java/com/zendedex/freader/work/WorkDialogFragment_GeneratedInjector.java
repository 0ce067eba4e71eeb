/*
 * Declares the single method through which a component injects a WorkDialogFragment's members;
 * Hilt_WorkDialogFragment.inject calls it.
 */
package com.zendedex.freader.work;

public interface WorkDialogFragment_GeneratedInjector {
  void injectWorkDialogFragment(WorkDialogFragment workDialogFragment);
}
