/*
 * Builds VideoViewModel instances. create wraps a GetVideoFrameUseCase provider in a new factory,
 * and get() resolves it on each call and hands it to newInstance, which calls the constructor.
 */
package com.zendedex.news.presenters.feed;

import com.zendedex.news.repository.use_case.GetVideoFrameUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoViewModel_Factory implements Provider<VideoViewModel> {
  private final Provider<GetVideoFrameUseCase> getVideoFrameUseCaseProvider;

  public VideoViewModel_Factory(Provider<GetVideoFrameUseCase> getVideoFrameUseCaseProvider) {
    this.getVideoFrameUseCaseProvider = getVideoFrameUseCaseProvider;
  }

  @Override
  public VideoViewModel get() {
    // Nothing is cached here. Whether the use case is shared depends on the provider, but the view
    // model is always new.
    return newInstance(getVideoFrameUseCaseProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<GetVideoFrameUseCase> getVideoFrameUseCaseProvider) {
    return new VideoViewModel_Factory(getVideoFrameUseCaseProvider);
  }

  public static VideoViewModel newInstance(GetVideoFrameUseCase getVideoFrameUseCase) {
    return new VideoViewModel(getVideoFrameUseCase);
  }
}
