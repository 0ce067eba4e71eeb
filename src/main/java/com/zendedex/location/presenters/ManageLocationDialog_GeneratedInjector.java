/*
 * Declares the one hook for injecting a ManageLocationDialog's dependencies.
 */
package com.zendedex.location.presenters;

public interface ManageLocationDialog_GeneratedInjector {
  void injectManageLocationDialog(ManageLocationDialog manageLocationDialog);
}
