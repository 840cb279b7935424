/*
 * Builds RoomMemberProfileViewModel instances by combining a caller-supplied initial view state
 * with seven dependencies taken from Dagger providers held in fields. get(initialState) queries
 * every provider on each call and passes the results, with the state first, to newInstance, which
 * calls the constructor. The class does not implement the view model's Factory interface itself;
 * RoomMemberProfileViewModel_Factory_Impl wraps an instance to serve that interface. The two
 * create overloads differ only in the provider type they accept.
 */
package io.valleria.app.features.roommemberprofile;

import io.valleria.app.features.home.MatrixItemAliasProvider;
import io.valleria.app.features.home.MatrixItemColorProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.SpaceManager;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoomMemberProfileViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<MatrixItemAliasProvider> matrixItemAliasProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider;

  // The provider for SpaceManager is named spaceStateHandlerProvider and feeds the constructor
  // parameter spaceStateHandler.
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider,
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.spaceMembershipModerationHelperProvider = spaceMembershipModerationHelperProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
  }

  // initialState never comes from Dagger. Every call builds a new view model and asks each
  // provider again, so unscoped dependencies differ from one view model to the next.
  public RoomMemberProfileViewModel get(RoomMemberProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), matrixItemColorProvider.get(), matrixItemAliasProvider.get(), directRoomHelperProvider.get(), spaceMembershipModerationHelperProvider.get(), spaceStateHandlerProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<MatrixItemColorProvider> matrixItemColorProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider,
      javax.inject.Provider<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider, javax.inject.Provider<Session> sessionProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
    // parameter order.
    return new RoomMemberProfileViewModel_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(matrixItemColorProvider), Providers.asDaggerProvider(matrixItemAliasProvider), Providers.asDaggerProvider(directRoomHelperProvider), Providers.asDaggerProvider(spaceMembershipModerationHelperProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomMemberProfileViewModel_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider,
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_Factory(stringProvider, matrixItemColorProvider, matrixItemAliasProvider, directRoomHelperProvider, spaceMembershipModerationHelperProvider, spaceStateHandlerProvider, sessionProvider);
  }

  public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState initialState,
      StringProvider stringProvider, MatrixItemColorProvider matrixItemColorProvider,
      MatrixItemAliasProvider matrixItemAliasProvider, DirectRoomHelper directRoomHelper,
      SpaceMembershipModerationHelper spaceMembershipModerationHelper,
      SpaceManager spaceStateHandler, Session session) {
    // Argument order must match the RoomMemberProfileViewModel constructor; the call has no
    // checks, so null dependencies reach the view model unchanged.
    return new RoomMemberProfileViewModel(initialState, stringProvider, matrixItemColorProvider, matrixItemAliasProvider, directRoomHelper, spaceMembershipModerationHelper, spaceStateHandler, session);
  }
}
