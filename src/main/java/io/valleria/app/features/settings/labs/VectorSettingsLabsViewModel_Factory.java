/*
 * Builds VectorSettingsLabsViewModel instances from an initial state supplied by the caller plus
 * three dependencies. get pulls the session holder and the two client-info use cases from their
 * providers on each call. It passes them, with the state, to newInstance, which is the one place
 * the constructor is called.
 */
package io.valleria.app.features.settings.labs;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase;
import io.valleria.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsLabsViewModel_Factory {
  // Held as providers rather than values, so every get sees what the bindings supply at that time
  // instead of a set fixed at construction.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider;

  private final Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider;

  public VectorSettingsLabsViewModel_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.updateMatrixClientInfoUseCaseProvider = updateMatrixClientInfoUseCaseProvider;
    this.deleteMatrixClientInfoUseCaseProvider = deleteMatrixClientInfoUseCaseProvider;
  }

  public VectorSettingsLabsViewModel get(VectorSettingsLabsViewState initialState) {
    // The three providers are queried left to right before the view model is built; initialState
    // is passed along as given.
    return newInstance(initialState, activeSessionHolderProvider.get(), updateMatrixClientInfoUseCaseProvider.get(), deleteMatrixClientInfoUseCaseProvider.get());
  }

  public static VectorSettingsLabsViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    return new VectorSettingsLabsViewModel_Factory(activeSessionHolderProvider, updateMatrixClientInfoUseCaseProvider, deleteMatrixClientInfoUseCaseProvider);
  }

  // Overload for javax Providers. Each is wrapped with Providers, so get() behaves the same
  // as with the other overload.
  public static VectorSettingsLabsViewModel_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      javax.inject.Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    return new VectorSettingsLabsViewModel_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(updateMatrixClientInfoUseCaseProvider), Providers.asDaggerProvider(deleteMatrixClientInfoUseCaseProvider));
  }

  public static VectorSettingsLabsViewModel newInstance(VectorSettingsLabsViewState initialState,
      ActiveSessionHolder activeSessionHolder,
      UpdateMatrixClientInfoUseCase updateMatrixClientInfoUseCase,
      DeleteMatrixClientInfoUseCase deleteMatrixClientInfoUseCase) {
    // Static, so callers with their own dependencies can build a view model without a factory
    // instance.
    return new VectorSettingsLabsViewModel(initialState, activeSessionHolder, updateMatrixClientInfoUseCase, deleteMatrixClientInfoUseCase);
  }
}
