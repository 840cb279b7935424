/*
 * Builds KeysImporter objects from a context and a session. It reads both providers on every get
 * and passes the values to newInstance, which calls the constructor directly. The javax.inject
 * create overload wraps its arguments with Providers.asDaggerProvider, so both overloads store the
 * same provider type.
 */
package io.valleria.app.features.crypto.keys;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.auth.api.session.Session;

public final class KeysImporter_Factory implements Factory<KeysImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  public KeysImporter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeysImporter get() {
    // Context comes first here, the reverse of the exporter factory's order, to match the
    // KeysImporter constructor.
    return newInstance(contextProvider.get(), sessionProvider.get());
  }

  public static KeysImporter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new KeysImporter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static KeysImporter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider) {
    return new KeysImporter_Factory(contextProvider, sessionProvider);
  }

  public static KeysImporter newInstance(Context context, Session session) {
    return new KeysImporter(context, session);
  }
}
