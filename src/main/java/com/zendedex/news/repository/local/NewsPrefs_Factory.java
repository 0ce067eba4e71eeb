/*
 * Creates NewsPrefs from the Application a provider supplies, building a new instance on every
 * get(); nothing is cached here.
 */
package com.zendedex.news.repository.local;

import android.app.Application;

import javax.inject.Provider;

public final class NewsPrefs_Factory implements Provider<NewsPrefs> {
    private final Provider<Application> contextProvider;

    public NewsPrefs_Factory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public NewsPrefs get() {
        return newInstance(this.contextProvider.get());
    }

    public static NewsPrefs_Factory create(Provider<Application> contextProvider) {
        return new NewsPrefs_Factory(contextProvider);
    }

    /**
     * Static path for callers already holding the Application.
     */
    public static NewsPrefs newInstance(Application context) {
        return new NewsPrefs(context);
    }
}
