/*
 * Declares the single method a component uses to inject a DashboardFragment's members.
 */
package com.zendedex.freader.presenters.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
