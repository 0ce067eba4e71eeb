/*
 * Exposes NewsPrefsViewModel's key as a Provider<String>. The factory holds no state, so create()
 * hands out one shared instance.
 */
package com.zendedex.news.repository.local;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsPrefsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    public String get() {
        return provide();
    }

    public static NewsPrefsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = NewsPrefsViewModel_HiltModules.KeyModule.provide();
        // Turns a null from the module method into an immediate failure rather than a null key
        // used later.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialized only when create() first reads INSTANCE, and the JVM
         * runs that initialization once.
         */
        private static final NewsPrefsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsPrefsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
