/*
 * Exposes DaoViewModel's key as a Provider<String>. The factory holds no state, so create()
 * returns one shared instance.
 */
package com.zendedex.news.repository.local.db;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    public String get() {
        return provide();
    }

    public static DaoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = DaoViewModel_HiltModules.KeyModule.provide();
        // Fails at once if the module method returns null, instead of passing on a null key.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final DaoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
