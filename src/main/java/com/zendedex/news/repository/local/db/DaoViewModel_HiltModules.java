/*
 * Groups two Hilt modules for DaoViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its string key.
 */
package com.zendedex.news.repository.local.db;

import androidx.lifecycle.ViewModel;

public final class DaoViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(DaoViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.zendedex.news.repository.local.db.DaoViewModel";
        }

        private KeyModule() {
        }
    }

    private DaoViewModel_HiltModules() {
    }
}
