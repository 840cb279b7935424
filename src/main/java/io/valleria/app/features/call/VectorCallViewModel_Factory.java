/*
 * Builds VectorCallViewModel instances from a caller-supplied initial state plus five dependencies
 * held as providers. Unlike the other two factories here, it implements no Factory interface. Its
 * get takes the VectorCallViewState, and VectorCallViewModel_Factory_Impl calls it. Each get call
 * fetches every dependency again and constructs a new view model through newInstance.
 */
package io.valleria.app.features.call;

import io.valleria.app.features.call.CallManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.call.dialpad.DialPadLookup;
import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

public final class VectorCallViewModel_Factory {
  private final Provider sessionProvider;

  private final Provider callManagerProvider;

  /**
   * Supplies a CallProximityManager; the cast in get requires that type.
   */
  private final Provider proximityManagerProvider;

  private final Provider dialPadLookupProvider;

  private final Provider directRoomHelperProvider;

  public VectorCallViewModel_Factory(final Provider sessionProvider,
      final Provider callManagerProvider, final Provider proximityManagerProvider,
      final Provider dialPadLookupProvider, final Provider directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
    this.proximityManagerProvider = proximityManagerProvider;
    this.dialPadLookupProvider = dialPadLookupProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  /**
   * The initial state is passed through as given, not taken from a provider. The five dependencies
   * are fetched in constructor order, session first. A wrong type from any provider fails with a
   * ClassCastException before the view model is built.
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
    // Adapting each javax provider leaves the order unchanged, so both overloads produce
    // equivalent factories.
    return new VectorCallViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(callManagerProvider), Providers.asDaggerProvider(proximityManagerProvider), Providers.asDaggerProvider(dialPadLookupProvider), Providers.asDaggerProvider(directRoomHelperProvider));
  }

  public static VectorCallViewModel_Factory create(final Provider sessionProvider,
      final Provider callManagerProvider, final Provider proximityManagerProvider,
      final Provider dialPadLookupProvider, final Provider directRoomHelperProvider) {
    return new VectorCallViewModel_Factory(sessionProvider, callManagerProvider, proximityManagerProvider, dialPadLookupProvider, directRoomHelperProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers entirely.
   */
  public static VectorCallViewModel newInstance(final VectorCallViewState initialState,
      final Session session, final CallManager callManager,
      final CallProximityManager proximityManager, final DialPadLookup dialPadLookup,
      final DirectRoomHelper directRoomHelper) {
    return new VectorCallViewModel(initialState, session, callManager, proximityManager, dialPadLookup, directRoomHelper);
  }
}
