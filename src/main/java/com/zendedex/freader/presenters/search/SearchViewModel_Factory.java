/*
 * Builds SearchViewModel from four providers. get asks each provider for a value and passes the
 * results to newInstance, which calls the constructor directly. create is a static shortcut for
 * the constructor. newInstance can also be used alone when the four dependencies are already in
 * hand.
 */
package com.zendedex.freader.presenters.search;

import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.freader.repository.use_case.SearchPageUseCase;
import com.zendedex.location.repository.use_case.GetSearchLocationUseCase;
import com.zendedex.news.repository.use_case.GetSourceForTopicUseCase;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
   /**
    * Providers are stored but not resolved here; each get call asks every provider again, so
    * whether values are shared is up to the providers.
    */
   private final Provider<SearchPageUseCase> searchPageUseCaseProvider;
   private final Provider<GetSourceForTopicUseCase> getSourceForTopicUseCaseProvider;
   private final Provider<GetSearchLocationUseCase> getSearchLocationUseCaseProvider;
   private final Provider<AppStateManager> appStateManagerProvider;

   public SearchViewModel_Factory(Provider<SearchPageUseCase> searchPageUseCaseProvider, Provider<GetSourceForTopicUseCase> getSourceForTopicUseCaseProvider, Provider<GetSearchLocationUseCase> getSearchLocationUseCaseProvider, Provider<AppStateManager> appStateManagerProvider) {
      this.searchPageUseCaseProvider = searchPageUseCaseProvider;
      this.getSourceForTopicUseCaseProvider = getSourceForTopicUseCaseProvider;
      this.getSearchLocationUseCaseProvider = getSearchLocationUseCaseProvider;
      this.appStateManagerProvider = appStateManagerProvider;
   }

   public SearchViewModel get() {
      // Providers are called in argument order: search page, source for topic, search location,
      // then app state; if one throws, the later ones are not called.
      return newInstance((SearchPageUseCase)this.searchPageUseCaseProvider.get(), (GetSourceForTopicUseCase)this.getSourceForTopicUseCaseProvider.get(), (GetSearchLocationUseCase)this.getSearchLocationUseCaseProvider.get(), (AppStateManager)this.appStateManagerProvider.get());
   }

   public static SearchViewModel_Factory create(Provider<SearchPageUseCase> searchPageUseCaseProvider, Provider<GetSourceForTopicUseCase> getSourceForTopicUseCaseProvider, Provider<GetSearchLocationUseCase> getSearchLocationUseCaseProvider, Provider<AppStateManager> appStateManagerProvider) {
      return new SearchViewModel_Factory(searchPageUseCaseProvider, getSourceForTopicUseCaseProvider, getSearchLocationUseCaseProvider, appStateManagerProvider);
   }

   /**
    * Skips the providers entirely, so callers must pass all four dependencies themselves; no null
    * check is made here.
    */
   public static SearchViewModel newInstance(SearchPageUseCase searchPageUseCase, GetSourceForTopicUseCase getSourceForTopicUseCase, GetSearchLocationUseCase getSearchLocationUseCase, AppStateManager appStateManager) {
      return new SearchViewModel(searchPageUseCase, getSourceForTopicUseCase, getSearchLocationUseCase, appStateManager);
   }
}
