/*
 * Builds NewsNotificationHandler objects from a Context, a CommonPrefs and a
 * GetScrapedImageContentUseCase. Create and the constructor only keep the three providers. On each
 * call, get resolves them in that order and passes them to newInstance, which runs the handler
 * constructor. Unlike LocationPrefs_Factory, the context is cast to Context rather than
 * Application, so any Context the provider yields is accepted.
 */
package com.zendedex.news;

import android.content.Context;

import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.news.repository.use_case.GetScrapedImageContentUseCase;

import javax.inject.Provider;

public final class NewsNotificationHandler_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider commonPrefsProvider;

  private final Provider getScrapedImageContentUseCaseProvider;

  public NewsNotificationHandler_Factory(Provider contextProvider,
      Provider commonPrefsProvider, Provider getScrapedImageContentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.getScrapedImageContentUseCaseProvider = getScrapedImageContentUseCaseProvider;
  }

  @Override
  public NewsNotificationHandler get() {
    // Every call yields a new handler, and the providers decide whether handlers share the three
    // dependencies.
    return newInstance((Context) contextProvider.get(), (CommonPrefs) commonPrefsProvider.get(), (GetScrapedImageContentUseCase) getScrapedImageContentUseCaseProvider.get());
  }

  public static NewsNotificationHandler_Factory create(Provider contextProvider,
      Provider commonPrefsProvider, Provider getScrapedImageContentUseCaseProvider) {
    return new NewsNotificationHandler_Factory(contextProvider, commonPrefsProvider, getScrapedImageContentUseCaseProvider);
  }

  public static NewsNotificationHandler newInstance(Context context, CommonPrefs commonPrefs,
      GetScrapedImageContentUseCase getScrapedImageContentUseCase) {
    return new NewsNotificationHandler(context, commonPrefs, getScrapedImageContentUseCase);
  }
}
