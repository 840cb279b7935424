/*
 * Produces KeysExporter instances from a session, an Android context and coroutine dispatchers.
 * The three providers are captured when the factory is built and queried afresh on every get. get
 * forwards their values to newInstance in the constructor's argument order. Either create overload
 * yields an equivalent factory, and the javax.inject one adapts its providers through
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.crypto.keys;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import coroutines.CoroutineDispatchers;

import android.content.Context;

import io.valleria.auth.api.session.Session;

public final class KeysExporter_Factory implements Factory<KeysExporter> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public KeysExporter_Factory(Provider<Session> sessionProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeysExporter get() {
    // Nothing is cached here, so two calls build two separate exporter objects.
    return newInstance(sessionProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static KeysExporter_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeysExporter_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static KeysExporter_Factory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new KeysExporter_Factory(sessionProvider, contextProvider, dispatchersProvider);
  }

  public static KeysExporter newInstance(Session session, Context context,
      CoroutineDispatchers dispatchers) {
    return new KeysExporter(session, context, dispatchers);
  }
}
