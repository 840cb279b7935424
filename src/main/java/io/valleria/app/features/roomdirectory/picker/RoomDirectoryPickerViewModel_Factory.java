/*
 * Builds `RoomDirectoryPickerViewModel` from an initial view state supplied at call time plus four
 * injected dependencies. Unlike the other factories, it does not implement `Factory`, because
 * `get` needs the state argument that no provider can supply. Each `get(state)` resolves the
 * session, the UI state repository, the string provider and the list creator once and passes them
 * with the state to `newInstance`.
 */
package io.valleria.app.features.roomdirectory.picker;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.home.UiStateRepository;

/**
 * Has no no-argument `get()`. Callers must pass a `RoomDirectoryPickerViewState` for every view
 * model they build.
 */
public final class RoomDirectoryPickerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The list creator provider may itself be a `RoomDirectoryListCreator_Factory`, which builds a
   * new creator on each call.
   */
  private final Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider;

  public RoomDirectoryPickerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.stringProvider = stringProvider;
    this.roomDirectoryListCreatorProvider = roomDirectoryListCreatorProvider;
  }

  public RoomDirectoryPickerViewModel get(RoomDirectoryPickerViewState state) {
    // The state goes first, matching the view model constructor. Each provider is queried once per
    // call.
    return newInstance(state, sessionProvider.get(), uiStateRepositoryProvider.get(), stringProvider.get(), roomDirectoryListCreatorProvider.get());
  }

  public static RoomDirectoryPickerViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UiStateRepository> uiStateRepositoryProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    // The javax providers are adapted one by one so the stored fields share the Dagger provider
    // type.
    return new RoomDirectoryPickerViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(uiStateRepositoryProvider), Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(roomDirectoryListCreatorProvider));
  }

  public static RoomDirectoryPickerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    return new RoomDirectoryPickerViewModel_Factory(sessionProvider, uiStateRepositoryProvider, stringProvider, roomDirectoryListCreatorProvider);
  }

  /**
   * Construction with values already in hand: the caller supplies both the state and every
   * dependency directly.
   */
  public static RoomDirectoryPickerViewModel newInstance(RoomDirectoryPickerViewState state,
      Session session, UiStateRepository uiStateRepository, StringProvider stringProvider,
      RoomDirectoryListCreator roomDirectoryListCreator) {
    return new RoomDirectoryPickerViewModel(state, session, uiStateRepository, stringProvider, roomDirectoryListCreator);
  }
}
