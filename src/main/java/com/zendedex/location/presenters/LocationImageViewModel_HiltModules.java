/*
 * Pairs LocationImageViewModel with a string key: BindsModule binds it as a ViewModel and
 * KeyModule supplies its fully qualified class name.
 */
package com.zendedex.location.presenters;

import androidx.lifecycle.ViewModel;

public final class LocationImageViewModel_HiltModules {
    private LocationImageViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(LocationImageViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.zendedex.location.presenters.LocationImageViewModel";
        }
    }
}
