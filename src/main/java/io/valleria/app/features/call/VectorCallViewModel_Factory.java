package io.valleria.app.features.call;

import call.CallManager;

import factory.Provider2;
import factory.ProviderAdapter;

import io.valleria.app.features.call.dialpad.DialPadLookup;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

/**
 * Does not implement Factory. The initial state has no provider and must be supplied on each
 * get().
 */
public final class VectorCallViewModel_Factory {
  private final Provider2 sessionProvider;

  private final Provider2 callManagerProvider;

  private final Provider2 proximityManagerProvider;

  private final Provider2 dialPadLookupProvider;

  private final Provider2 directRoomHelperProvider;

  public VectorCallViewModel_Factory(final Provider2 sessionProvider,
      final Provider2 callManagerProvider, final Provider2 proximityManagerProvider,
      final Provider2 dialPadLookupProvider, final Provider2 directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
    this.proximityManagerProvider = proximityManagerProvider;
    this.dialPadLookupProvider = dialPadLookupProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  /**
   * The initial state is passed through unchanged, while all five providers are read again on
   * every call.
   */
  public VectorCallViewModel get(final VectorCallViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (CallManager) callManagerProvider.get(), (CallProximityManager) proximityManagerProvider.get(), (DialPadLookup) dialPadLookupProvider.get(), (DirectRoomHelper) directRoomHelperProvider.get());
  }

  public static VectorCallViewModel_Factory create(
      final javax.inject.Provider sessionProvider,
      final javax.inject.Provider callManagerProvider,
      final javax.inject.Provider proximityManagerProvider,
      final javax.inject.Provider dialPadLookupProvider,
      final javax.inject.Provider directRoomHelperProvider) {
    return new VectorCallViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(callManagerProvider), ProviderAdapter.adapt(proximityManagerProvider), ProviderAdapter.adapt(dialPadLookupProvider), ProviderAdapter.adapt(directRoomHelperProvider));
  }

  public static VectorCallViewModel_Factory create(final Provider2 sessionProvider,
      final Provider2 callManagerProvider, final Provider2 proximityManagerProvider,
      final Provider2 dialPadLookupProvider, final Provider2 directRoomHelperProvider) {
    return new VectorCallViewModel_Factory(sessionProvider, callManagerProvider, proximityManagerProvider, dialPadLookupProvider, directRoomHelperProvider);
  }

  /**
   * The initial state comes first, then the five dependencies in the same order as the providers.
   */
  public static VectorCallViewModel newInstance(final VectorCallViewState initialState,
      final Session session, final CallManager callManager,
      final CallProximityManager proximityManager, final DialPadLookup dialPadLookup,
      final DirectRoomHelper directRoomHelper) {
    return new VectorCallViewModel(initialState, session, callManager, proximityManager, dialPadLookup, directRoomHelper);
  }
}
