/*
 * Declares the one hook for injecting a ManageLocationsFragment's dependencies.
 */
package com.zendedex.location.presenters;

public interface ManageLocationsFragment_GeneratedInjector {
  void injectManageLocationsFragment(ManageLocationsFragment manageLocationsFragment);
}
