/*
 * Builds SearchPageUseCase from six dependencies. Five of them are use cases for sources,
 * locations, autocomplete, news feeds and ignored sources, and the sixth is the shared
 * CommonPrefs. The constructor and create() only keep the providers. Each get() resolves all six,
 * in declaration order, and hands them to newInstance, which calls the SearchPageUseCase
 * constructor. No result is stored, so repeated get() calls build separate use case objects around
 * whatever the providers return.
 */
package com.zendedex.freader.repository.use_case;

import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.common.repository.use_case.GetAutoCompleteUseCase;
import com.zendedex.common.repository.use_case.GetFilteredSourcesUseCase;
import com.zendedex.common.repository.use_case.GetIgnoredSourcesUseCase;
import com.zendedex.location.repository.use_case.GetFilteredLocationsUseCase;
import com.zendedex.news.repository.use_case.GetFilteredNewsFeedsUseCase;

import javax.inject.Provider;

public final class SearchPageUseCase_Factory implements Provider<SearchPageUseCase> {
  private final Provider<GetFilteredSourcesUseCase> getFilteredSourcesUseCaseProvider;

  private final Provider<GetFilteredLocationsUseCase> getFilteredLocationsUseCaseProvider;

  private final Provider<GetAutoCompleteUseCase> getAutoCompleteUseCaseProvider;

  private final Provider<GetFilteredNewsFeedsUseCase> getFilteredNewsFeedsUseCaseProvider;

  private final Provider<GetIgnoredSourcesUseCase> getIgnoredSourcesUseCaseProvider;

  /**
   * The only dependency here that is not a use case. It is passed as the last constructor
   * argument.
   */
  private final Provider<CommonPrefs> commonPrefsProvider;

  /**
   * Storing providers instead of values keeps building this factory cheap. None of the six
   * dependencies is created until get() is called.
   */
  public SearchPageUseCase_Factory(
      Provider<GetFilteredSourcesUseCase> getFilteredSourcesUseCaseProvider,
      Provider<GetFilteredLocationsUseCase> getFilteredLocationsUseCaseProvider,
      Provider<GetAutoCompleteUseCase> getAutoCompleteUseCaseProvider,
      Provider<GetFilteredNewsFeedsUseCase> getFilteredNewsFeedsUseCaseProvider,
      Provider<GetIgnoredSourcesUseCase> getIgnoredSourcesUseCaseProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    this.getFilteredSourcesUseCaseProvider = getFilteredSourcesUseCaseProvider;
    this.getFilteredLocationsUseCaseProvider = getFilteredLocationsUseCaseProvider;
    this.getAutoCompleteUseCaseProvider = getAutoCompleteUseCaseProvider;
    this.getFilteredNewsFeedsUseCaseProvider = getFilteredNewsFeedsUseCaseProvider;
    this.getIgnoredSourcesUseCaseProvider = getIgnoredSourcesUseCaseProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public SearchPageUseCase get() {
    // Arguments are evaluated left to right, so the providers run in the order listed. A failure
    // in one skips the rest and builds nothing.
    return newInstance(getFilteredSourcesUseCaseProvider.get(), getFilteredLocationsUseCaseProvider.get(), getAutoCompleteUseCaseProvider.get(), getFilteredNewsFeedsUseCaseProvider.get(), getIgnoredSourcesUseCaseProvider.get(), commonPrefsProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory. Each call returns a
   * separate factory object.
   */
  public static SearchPageUseCase_Factory create(
      Provider<GetFilteredSourcesUseCase> getFilteredSourcesUseCaseProvider,
      Provider<GetFilteredLocationsUseCase> getFilteredLocationsUseCaseProvider,
      Provider<GetAutoCompleteUseCase> getAutoCompleteUseCaseProvider,
      Provider<GetFilteredNewsFeedsUseCase> getFilteredNewsFeedsUseCaseProvider,
      Provider<GetIgnoredSourcesUseCase> getIgnoredSourcesUseCaseProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    return new SearchPageUseCase_Factory(getFilteredSourcesUseCaseProvider, getFilteredLocationsUseCaseProvider, getAutoCompleteUseCaseProvider, getFilteredNewsFeedsUseCaseProvider, getIgnoredSourcesUseCaseProvider, commonPrefsProvider);
  }

  /**
   * Parameter order mirrors the SearchPageUseCase constructor. All six types are different, so any
   * mismatch is a compile error rather than a wrong wiring.
   */
  public static SearchPageUseCase newInstance(GetFilteredSourcesUseCase getFilteredSourcesUseCase,
      GetFilteredLocationsUseCase getFilteredLocationsUseCase,
      GetAutoCompleteUseCase getAutoCompleteUseCase,
      GetFilteredNewsFeedsUseCase getFilteredNewsFeedsUseCase,
      GetIgnoredSourcesUseCase getIgnoredSourcesUseCase, CommonPrefs commonPrefs) {
    return new SearchPageUseCase(getFilteredSourcesUseCase, getFilteredLocationsUseCase, getAutoCompleteUseCase, getFilteredNewsFeedsUseCase, getIgnoredSourcesUseCase, commonPrefs);
  }
}
