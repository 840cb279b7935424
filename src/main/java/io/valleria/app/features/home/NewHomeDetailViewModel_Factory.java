/*
 * Builds NewHomeDetailViewModel instances from a caller-supplied NewHomeDetailViewState and a
 * GetSpacesNotificationBadgeStateUseCase fetched from the stored provider at each get. Because get
 * takes the state argument, the class implements no Factory interface;
 * NewHomeDetailViewModel_Factory_Impl exposes it as NewHomeDetailViewModel.Factory. newInstance
 * makes the constructor call, and the create overloads choose whether to adapt a javax.inject
 * provider first.
 */
package io.valleria.app.features.home;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewHomeDetailViewModel_Factory {
  private final Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider;

  public NewHomeDetailViewModel_Factory(
      Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider) {
    this.getSpacesNotificationBadgeStateUseCaseProvider = getSpacesNotificationBadgeStateUseCaseProvider;
  }

  /**
   * The state is passed through untouched; only the use case comes from the provider, once per
   * call.
   */
  public NewHomeDetailViewModel get(NewHomeDetailViewState initialState) {
    return newInstance(initialState, getSpacesNotificationBadgeStateUseCaseProvider.get());
  }

  public static NewHomeDetailViewModel_Factory create(
      javax.inject.Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider) {
    return new NewHomeDetailViewModel_Factory(Providers.asDaggerProvider(getSpacesNotificationBadgeStateUseCaseProvider));
  }

  public static NewHomeDetailViewModel_Factory create(
      Provider<GetSpacesNotificationBadgeStateUseCase> getSpacesNotificationBadgeStateUseCaseProvider) {
    return new NewHomeDetailViewModel_Factory(getSpacesNotificationBadgeStateUseCaseProvider);
  }

  public static NewHomeDetailViewModel newInstance(NewHomeDetailViewState initialState,
      GetSpacesNotificationBadgeStateUseCase getSpacesNotificationBadgeStateUseCase) {
    return new NewHomeDetailViewModel(initialState, getSpacesNotificationBadgeStateUseCase);
  }
}
