/*
 * Sets the importOPMLUseCase field of an ImportOPMLDialogFragment. injectMembers pulls a value
 * from the stored provider and passes it to the static setter, which other code can also call
 * directly with a use case it already holds.
 */
package com.zendedex.news.presenters;

import com.zendedex.news.repository.use_case.ImportOPMLUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportOPMLDialogFragment_MembersInjector implements MembersInjector<ImportOPMLDialogFragment> {
  private final Provider<ImportOPMLUseCase> importOPMLUseCaseProvider;

  public ImportOPMLDialogFragment_MembersInjector(
      Provider<ImportOPMLUseCase> importOPMLUseCaseProvider) {
    this.importOPMLUseCaseProvider = importOPMLUseCaseProvider;
  }

  public static MembersInjector<ImportOPMLDialogFragment> create(
      Provider<ImportOPMLUseCase> importOPMLUseCaseProvider) {
    return new ImportOPMLDialogFragment_MembersInjector(importOPMLUseCaseProvider);
  }

  /**
   * Asks the provider on every call, so whether fragments share one use case depends on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(ImportOPMLDialogFragment instance) {
    injectImportOPMLUseCase(instance, importOPMLUseCaseProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null argument is stored as it is.
   */
  public static void injectImportOPMLUseCase(ImportOPMLDialogFragment instance,
      ImportOPMLUseCase importOPMLUseCase) {
    instance.importOPMLUseCase = importOPMLUseCase;
  }
}
