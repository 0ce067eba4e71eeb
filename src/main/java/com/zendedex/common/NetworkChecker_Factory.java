/*
 * Provider that builds a NetworkChecker from the Application supplied by another provider.
 */
package com.zendedex.common;

import android.app.Application;

import javax.inject.Provider;

public final class NetworkChecker_Factory implements Provider {
    private final Provider contextProvider;

    @Override // javax.inject.Provider
    public NetworkChecker get() {
        // Each call fetches the Application again, casting the provider's result, and returns a
        // new NetworkChecker.
        return newInstance((Application) this.contextProvider.get());
    }

    public NetworkChecker_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static NetworkChecker_Factory create(Provider provider) {
        return new NetworkChecker_Factory(provider);
    }

    public static NetworkChecker newInstance(Application application) {
        return new NetworkChecker(application);
    }
}
