/*
 * Fills the locationPrefs field of an already-created LocationProviderDialogFragment.
 * injectMembers pulls a LocationPrefs from the provider stored at construction and passes it to
 * the static injectLocationPrefs, which writes the field. The fragment's constructor is not
 * involved, so the field stays unset until this runs.
 */
package com.zendedex.location.presenters;

import com.zendedex.location.repository.local.LocationPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationProviderDialogFragment_MembersInjector implements
    MembersInjector<LocationProviderDialogFragment> {
  private final Provider<LocationPrefs> locationPrefsProvider;

  public LocationProviderDialogFragment_MembersInjector(
      Provider<LocationPrefs> locationPrefsProvider) {
    this.locationPrefsProvider = locationPrefsProvider;
  }

  public static MembersInjector<LocationProviderDialogFragment> create(
      Provider<LocationPrefs> locationPrefsProvider) {
    return new LocationProviderDialogFragment_MembersInjector(locationPrefsProvider);
  }

  @Override
  public void injectMembers(LocationProviderDialogFragment instance) {
    // A fresh get() runs on every call, so whether fragments share one LocationPrefs depends on
    // how the provider is scoped.
    injectLocationPrefs(instance, locationPrefsProvider.get());
  }

  public static void injectLocationPrefs(LocationProviderDialogFragment instance,
      LocationPrefs locationPrefs) {
    // This direct write needs the field to be visible to classes in this package, so it cannot be
    // private.
    instance.locationPrefs = locationPrefs;
  }
}
