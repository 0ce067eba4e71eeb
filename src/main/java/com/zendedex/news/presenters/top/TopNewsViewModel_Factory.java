/*
 * Builds TopNewsViewModel objects from two providers, one for the top-news use case and one for
 * the shortcut manager.
 */
package com.zendedex.news.presenters.top;

import com.zendedex.common.utils.ShortcutManager;
import com.zendedex.news.repository.use_case.GetTopNewsUseCase;

import javax.inject.Provider;

public final class TopNewsViewModel_Factory implements Provider<TopNewsViewModel> {
    private final Provider<GetTopNewsUseCase> getTopNewsUseCaseProvider;
    private final Provider<ShortcutManager> shortcutManagerProvider;

    public TopNewsViewModel_Factory(Provider<GetTopNewsUseCase> getTopNewsUseCaseProvider, Provider<ShortcutManager> shortcutManagerProvider) {
        this.getTopNewsUseCaseProvider = getTopNewsUseCaseProvider;
        this.shortcutManagerProvider = shortcutManagerProvider;
    }

    public TopNewsViewModel get() {
        // Each call pulls from both providers and constructs a new view model. Nothing is cached
        // here, so any sharing comes from how the providers are bound.
        return newInstance(this.getTopNewsUseCaseProvider.get(), this.shortcutManagerProvider.get());
    }

    public static TopNewsViewModel_Factory create(Provider<GetTopNewsUseCase> getTopNewsUseCaseProvider, Provider<ShortcutManager> shortcutManagerProvider) {
        return new TopNewsViewModel_Factory(getTopNewsUseCaseProvider, shortcutManagerProvider);
    }

    /**
     * For callers that already hold both dependencies and need no providers.
     */
    public static TopNewsViewModel newInstance(GetTopNewsUseCase getTopNewsUseCase, ShortcutManager shortcutManager) {
        return new TopNewsViewModel(getTopNewsUseCase, shortcutManager);
    }
}
