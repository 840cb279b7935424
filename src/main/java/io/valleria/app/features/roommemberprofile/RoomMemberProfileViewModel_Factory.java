package io.valleria.app.features.roommemberprofile;

import common.MatrixItemAliasProvider;
import common.MatrixItemColorProvider;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.SpaceManager;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * This is an assisted factory. initialState comes from the caller on each call, and the other
 * seven dependencies come from providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoomMemberProfileViewModel_Factory {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider2<MatrixItemAliasProvider> matrixItemAliasProvider;

  private final Provider2<DirectRoomHelper> directRoomHelperProvider;

  private final Provider2<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider;

  // The field named spaceStateHandlerProvider supplies a SpaceManager, which is passed as the
  // spaceStateHandler argument.
  private final Provider2<SpaceManager> spaceStateHandlerProvider;

  private final Provider2<Session> sessionProvider;

  public RoomMemberProfileViewModel_Factory(Provider2<StringProvider> stringProvider,
      Provider2<MatrixItemColorProvider> matrixItemColorProvider,
      Provider2<MatrixItemAliasProvider> matrixItemAliasProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider,
      Provider2<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider, Provider2<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.spaceMembershipModerationHelperProvider = spaceMembershipModerationHelperProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
  }

  // Every call resolves all seven providers and builds a new view model. The initial state is not
  // stored here, so each call may pass a different one.
  public RoomMemberProfileViewModel get(RoomMemberProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), matrixItemColorProvider.get(), matrixItemAliasProvider.get(), directRoomHelperProvider.get(), spaceMembershipModerationHelperProvider.get(), spaceStateHandlerProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileViewModel_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider,
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(matrixItemColorProvider), ProviderAdapter.adapt(matrixItemAliasProvider), ProviderAdapter.adapt(directRoomHelperProvider), ProviderAdapter.adapt(spaceMembershipModerationHelperProvider), ProviderAdapter.adapt(spaceStateHandlerProvider), ProviderAdapter.adapt(sessionProvider));
  }

  public static RoomMemberProfileViewModel_Factory create(
      Provider2<StringProvider> stringProvider,
      Provider2<MatrixItemColorProvider> matrixItemColorProvider,
      Provider2<MatrixItemAliasProvider> matrixItemAliasProvider,
      Provider2<DirectRoomHelper> directRoomHelperProvider,
      Provider2<SpaceMembershipModerationHelper> spaceMembershipModerationHelperProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider, Provider2<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_Factory(stringProvider, matrixItemColorProvider, matrixItemAliasProvider, directRoomHelperProvider, spaceMembershipModerationHelperProvider, spaceStateHandlerProvider, sessionProvider);
  }

  // The argument order must match the RoomMemberProfileViewModel constructor: state first, then
  // the seven dependencies in the order shown.
  public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState initialState,
      StringProvider stringProvider, MatrixItemColorProvider matrixItemColorProvider,
      MatrixItemAliasProvider matrixItemAliasProvider, DirectRoomHelper directRoomHelper,
      SpaceMembershipModerationHelper spaceMembershipModerationHelper,
      SpaceManager spaceStateHandler, Session session) {
    return new RoomMemberProfileViewModel(initialState, stringProvider, matrixItemColorProvider, matrixItemAliasProvider, directRoomHelper, spaceMembershipModerationHelper, spaceStateHandler, session);
  }
}
