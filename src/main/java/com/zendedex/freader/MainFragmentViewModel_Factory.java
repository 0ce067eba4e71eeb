/*
 * Creates MainFragmentViewModel from a SavedStateHandle provider. get calls the provider each time
 * and passes the handle to newInstance, which callers that already hold a handle can call
 * directly.
 */
package com.zendedex.freader;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Provider<MainFragmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainFragmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Builds a new view model on each call.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainFragmentViewModel_Factory(savedStateHandleProvider);
  }

  public static MainFragmentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MainFragmentViewModel(savedStateHandle);
  }
}
