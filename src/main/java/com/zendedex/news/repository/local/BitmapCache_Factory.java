/*
 * Creates a BitmapCache from the Application a provider supplies. Each get() builds a new cache,
 * and nothing is cached here.
 */
package com.zendedex.news.repository.local;

import android.app.Application;

import javax.inject.Provider;

public final class BitmapCache_Factory implements Provider<BitmapCache> {
    private final Provider<Application> contextProvider;

    public BitmapCache_Factory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public BitmapCache get() {
        return newInstance(this.contextProvider.get());
    }

    public static BitmapCache_Factory create(Provider<Application> contextProvider) {
        return new BitmapCache_Factory(contextProvider);
    }

    /**
     * Static path for callers already holding the Application.
     */
    public static BitmapCache newInstance(Application context) {
        return new BitmapCache(context);
    }
}
