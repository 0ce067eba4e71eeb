/*
 * Declares the one hook that injects dependencies into a ReportActivity.
 */
package com.zendedex.common;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
