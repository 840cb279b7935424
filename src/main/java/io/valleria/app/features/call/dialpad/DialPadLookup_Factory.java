/*
 * Dagger factory for DialPadLookup. It keeps providers for the session, a CallManager and a
 * DirectRoomHelper. On every get call it reads all three and passes them, in that order, to the
 * DialPadLookup constructor, so no lookup is shared between calls. The create overloads take
 * either javax.inject or Dagger providers, and newInstance builds a lookup straight from ready
 * values.
 */
package io.valleria.app.features.call.dialpad;

import io.valleria.app.features.call.CallManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

public final class DialPadLookup_Factory implements Factory<DialPadLookup> {
  private final Provider<Session> sessionProvider;

  /**
   * Holds a provider of CallManager; whatever that provider returns is passed in as the second
   * constructor argument.
   */
  private final Provider<CallManager> webRtcCallManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  public DialPadLookup_Factory(Provider<Session> sessionProvider,
      Provider<CallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.webRtcCallManagerProvider = webRtcCallManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  @Override
  public DialPadLookup get() {
    // Nothing is cached here, so each call yields a fresh DialPadLookup around the current
    // provider values.
    return newInstance(sessionProvider.get(), webRtcCallManagerProvider.get(), directRoomHelperProvider.get());
  }

  public static DialPadLookup_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<CallManager> webRtcCallManagerProvider,
      javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider) {
    // Every javax.inject provider is wrapped with Providers.asDaggerProvider, keeping its
    // position, so both create overloads reach the same constructor.
    return new DialPadLookup_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(webRtcCallManagerProvider), Providers.asDaggerProvider(directRoomHelperProvider));
  }

  public static DialPadLookup_Factory create(
      Provider<Session> sessionProvider,
      Provider<CallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    return new DialPadLookup_Factory(sessionProvider, webRtcCallManagerProvider, directRoomHelperProvider);
  }

  public static DialPadLookup newInstance(Session session, CallManager webRtcCallManager,
      DirectRoomHelper directRoomHelper) {
    return new DialPadLookup(session, webRtcCallManager, directRoomHelper);
  }
}
