/*
 * Builds a LicencesViewModel by asking the stored UrlHandler provider for a value on each get and
 * passing it to the constructor.
 */
package com.zendedex.freader.presenters.settings;

import com.zendedex.common.navigation.UrlHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicencesViewModel_Factory implements Provider<LicencesViewModel> {
  private final Provider<UrlHandler> urlHandlerProvider;

  public LicencesViewModel_Factory(Provider<UrlHandler> urlHandlerProvider) {
    this.urlHandlerProvider = urlHandlerProvider;
  }

  @Override
  public LicencesViewModel get() {
    return newInstance(urlHandlerProvider.get());
  }

  public static LicencesViewModel_Factory create(Provider<UrlHandler> urlHandlerProvider) {
    return new LicencesViewModel_Factory(urlHandlerProvider);
  }

  // Skips the provider, so a caller holding a UrlHandler can build the view model directly; each
  // call constructs a new object.
  public static LicencesViewModel newInstance(UrlHandler urlHandler) {
    return new LicencesViewModel(urlHandler);
  }
}
