/*
 * Supplies the ShortcutManagerViewModel key string through one shared, stateless factory; get()
 * and the static provide() both route to KeyModule.provide().
 */
package com.zendedex.common.presenters;


import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShortcutManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortcutManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShortcutManagerViewModel_HiltModules.KeyModule.provide();
    // Throws if the key came back null; since KeyModule returns a literal, this never fires.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The single instance is built when this holder class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final ShortcutManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
