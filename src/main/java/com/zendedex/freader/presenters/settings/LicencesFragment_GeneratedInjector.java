/*
 * Declares the one method through which a LicencesFragment receives its injected members.
 */
package com.zendedex.freader.presenters.settings;

public interface LicencesFragment_GeneratedInjector {
  void injectLicencesFragment(LicencesFragment licencesFragment);
}
