/*
 * Builds LocationListViewModel instances from three stored providers. Each get call reads every
 * provider, casts each value and passes them to newInstance, which calls the view model
 * constructor. The static create method is equivalent to the constructor.
 */
package com.zendedex.news.presenters.local;

import android.app.Application;

import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase;
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase;

import javax.inject.Provider;

public final class LocationListViewModel_Factory implements Provider {
    /**
     * Raw Provider fields, so get has to cast; a value of the wrong type throws ClassCastException
     * there.
     */
    private final Provider contextProvider;

    private final Provider getFeedsProvider;

    private final Provider refreshFeedsProvider;

    public LocationListViewModel_Factory(Provider<Application> contextProvider,
            Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
            Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider) {
        this.contextProvider = contextProvider;
        this.getFeedsProvider = getFeedsProvider;
        this.refreshFeedsProvider = refreshFeedsProvider;
    }

    @Override
    public LocationListViewModel get() {
        // Every call builds a new view model from freshly requested provider values, read in
        // parameter order.
        return newInstance((Application) contextProvider.get(), (GetArticlesForFeedsUseCase) getFeedsProvider.get(), (RefreshArticlesForFeedsUseCase) refreshFeedsProvider.get());
    }

    public static LocationListViewModel_Factory create(
            Provider<Application> contextProvider,
            Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
            Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider) {
        return new LocationListViewModel_Factory(contextProvider, getFeedsProvider, refreshFeedsProvider);
    }

    public static LocationListViewModel newInstance(Application ctx,
            GetArticlesForFeedsUseCase gaffuc, RefreshArticlesForFeedsUseCase raffuc) {

        return new LocationListViewModel(ctx, gaffuc, raffuc);
    }
}
