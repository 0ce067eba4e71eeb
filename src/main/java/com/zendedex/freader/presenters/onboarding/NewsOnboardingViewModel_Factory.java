/*
 * Creates NewsOnboardingViewModel instances from providers of NewsPrefs and CommonPrefs. The
 * providers are stored untouched until get(), which resolves both and forwards them to
 * newInstance. newInstance can also be called directly with ready values.
 */
package com.zendedex.freader.presenters.onboarding;

import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class NewsOnboardingViewModel_Factory implements Provider<NewsOnboardingViewModel> {
  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  public NewsOnboardingViewModel_Factory(Provider<NewsPrefs> newsPrefsProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    this.newsPrefsProvider = newsPrefsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public NewsOnboardingViewModel get() {
    // Resolves news prefs first, then common prefs, matching the constructor's argument order;
    // each call builds a new view model.
    return newInstance(newsPrefsProvider.get(), commonPrefsProvider.get());
  }

  public static NewsOnboardingViewModel_Factory create(Provider<NewsPrefs> newsPrefsProvider,
      Provider<CommonPrefs> commonPrefsProvider) {
    return new NewsOnboardingViewModel_Factory(newsPrefsProvider, commonPrefsProvider);
  }

  public static NewsOnboardingViewModel newInstance(NewsPrefs newsPrefs, CommonPrefs commonPrefs) {
    return new NewsOnboardingViewModel(newsPrefs, commonPrefs);
  }
}
