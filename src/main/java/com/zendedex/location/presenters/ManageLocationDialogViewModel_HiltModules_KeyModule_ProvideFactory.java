/*
 * Exposes ManageLocationDialogViewModel's class-name key as a Dagger Provider of String. get() and
 * the static provide() both read KeyModule.provide() and throw if the result is null. create()
 * returns one instance, held lazily in InstanceHolder.
 */
package com.zendedex.location.presenters;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageLocationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements
    Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageLocationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ManageLocationDialogViewModel_HiltModules.KeyModule.provide();
    // KeyModule returns a constant literal, so this check can only fail if that method is changed.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ManageLocationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageLocationDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
