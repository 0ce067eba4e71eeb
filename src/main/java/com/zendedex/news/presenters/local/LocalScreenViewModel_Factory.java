/*
 * Builds LocalScreenViewModel instances from five providers. The constructor, or the equivalent
 * static create, stores the providers; each get call asks every provider for a value, casts it to
 * the matching parameter type and passes all five to newInstance. newInstance just calls the view
 * model constructor, so it can also be used directly with values already in hand.
 */
package com.zendedex.news.presenters.local;

import android.app.Application;

import com.zendedex.common.navigation.NavigationManager;
import com.zendedex.common.utils.ShortcutManager;
import com.zendedex.location.repository.use_case.GetLocationsUseCase;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class LocalScreenViewModel_Factory implements Provider {
    /**
     * The fields use the raw Provider type, so get must cast each result; a provider yielding the
     * wrong type fails with ClassCastException inside get.
     */
    private final Provider contextProvider;

    private final Provider shortcutManagerProvider;

    private final Provider navigationManagerProvider;

    private final Provider getLocationsUseCaseProvider;

    private final Provider newsPrefsProvider;

    public LocalScreenViewModel_Factory(Provider<Application> contextProvider,
            Provider<ShortcutManager> shortcutManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
            Provider<NewsPrefs> newsPrefsProvider) {
        this.contextProvider = contextProvider;
        this.shortcutManagerProvider = shortcutManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
        this.newsPrefsProvider = newsPrefsProvider;
    }

    @Override
    public LocalScreenViewModel get() {
        // Providers are read in constructor-parameter order on every call, and each call builds a
        // new view model; whether the arguments are shared depends on the providers.
        return newInstance((Application) contextProvider.get(), (ShortcutManager) shortcutManagerProvider.get(), (NavigationManager) navigationManagerProvider.get(), (GetLocationsUseCase) getLocationsUseCaseProvider.get(), (NewsPrefs) newsPrefsProvider.get());
    }

    public static LocalScreenViewModel_Factory create(
            Provider<Application> contextProvider,
            Provider<ShortcutManager> shortcutManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
            Provider<NewsPrefs> newsPrefsProvider) {
        // Adds nothing beyond the constructor; it gives callers a static entry point.
        return new LocalScreenViewModel_Factory(contextProvider, shortcutManagerProvider, navigationManagerProvider, getLocationsUseCaseProvider, newsPrefsProvider);
    }

    public static LocalScreenViewModel newInstance(Application ctx, ShortcutManager sm,
            NavigationManager nm, GetLocationsUseCase gluc, NewsPrefs np) {

        return new LocalScreenViewModel(ctx, sm, nm, gluc, np);
    }
}
