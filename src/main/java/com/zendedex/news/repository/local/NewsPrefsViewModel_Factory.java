/*
 * Constructs NewsPrefsViewModel from a NewsPrefs provider, asking the provider on every get() and
 * building a new view model each time.
 */
package com.zendedex.news.repository.local;

import javax.inject.Provider;

public final class NewsPrefsViewModel_Factory implements Provider<NewsPrefsViewModel> {
    private final Provider<NewsPrefs> newsPrefsProvider;

    public NewsPrefsViewModel_Factory(Provider<NewsPrefs> newsPrefsProvider) {
        this.newsPrefsProvider = newsPrefsProvider;
    }

    public NewsPrefsViewModel get() {
        return newInstance(this.newsPrefsProvider.get());
    }

    public static NewsPrefsViewModel_Factory create(Provider<NewsPrefs> newsPrefsProvider) {
        return new NewsPrefsViewModel_Factory(newsPrefsProvider);
    }

    /**
     * Takes NewsPrefs directly for callers that don't go through a provider.
     */
    public static NewsPrefsViewModel newInstance(NewsPrefs newsPrefs) {
        return new NewsPrefsViewModel(newsPrefs);
    }
}
