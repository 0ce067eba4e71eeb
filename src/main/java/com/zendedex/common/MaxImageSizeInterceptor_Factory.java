/*
 * Provider that builds a MaxImageSizeInterceptor from an AppStateManager and a Logger, each taken
 * from its own provider.
 */
package com.zendedex.common;

import com.zendedex.common.presenters.AppStateManager;

import javax.inject.Provider;

public final class MaxImageSizeInterceptor_Factory implements Provider {
    private final Provider appStateManagerProvider;
    private final Provider loggerProvider;

    @Override // javax.inject.Provider
    public MaxImageSizeInterceptor get() {
        // Every call asks both providers again and returns a new interceptor; nothing is cached
        // here.
        return newInstance((AppStateManager) this.appStateManagerProvider.get(), (Logger) this.loggerProvider.get());
    }

    public MaxImageSizeInterceptor_Factory(Provider provider, Provider provider2) {
        this.appStateManagerProvider = provider;
        this.loggerProvider = provider2;
    }

    public static MaxImageSizeInterceptor_Factory create(Provider provider, Provider provider2) {
        return new MaxImageSizeInterceptor_Factory(provider, provider2);
    }

    /**
     * Builds an interceptor directly from dependencies supplied by the caller, without using the
     * stored providers.
     */
    public static MaxImageSizeInterceptor newInstance(AppStateManager appStateManager, Logger logger) {
        return new MaxImageSizeInterceptor(appStateManager, logger);
    }
}
