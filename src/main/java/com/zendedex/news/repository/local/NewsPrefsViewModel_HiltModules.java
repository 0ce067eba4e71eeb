/*
 * Groups two Hilt modules for NewsPrefsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its string key.
 */
package com.zendedex.news.repository.local;

import androidx.lifecycle.ViewModel;

public final class NewsPrefsViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(NewsPrefsViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.zendedex.news.repository.local.NewsPrefsViewModel";
        }

        private KeyModule() {
        }
    }

    private NewsPrefsViewModel_HiltModules() {
    }
}
