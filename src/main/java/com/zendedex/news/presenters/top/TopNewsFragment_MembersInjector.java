/*
 * Fills a TopNewsFragment's viewModel field. injectMembers takes a value from the provider on each
 * call and passes it to the static injectViewModel, which only assigns the field, so a second
 * injection overwrites the first value.
 */
package com.zendedex.news.presenters.top;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopNewsFragment_MembersInjector implements MembersInjector<TopNewsFragment> {
    private final Provider<TopNewsViewModel> viewModelProvider;

    public TopNewsFragment_MembersInjector(Provider<TopNewsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<TopNewsFragment> create(Provider<TopNewsViewModel> viewModelProvider) {
        return new TopNewsFragment_MembersInjector(viewModelProvider);
    }

    public void injectMembers(TopNewsFragment instance) {
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static void injectViewModel(TopNewsFragment instance, TopNewsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
