/*
 * Declares one method that injects dependencies into a FreaderApplication instance.
 */
package com.zendedex.freader;

public interface FreaderApplication_GeneratedInjector {
  void injectFreaderApplication(FreaderApplication freaderApplication);
}
