/*
 * Builds VectorRoomDisplayNameFallbackProvider from an Android Context and a raw, untyped provider
 * for the active session holder. get() resolves the Context right away but passes the
 * session-holder provider itself, unresolved, so obtaining the holder is left to the constructed
 * object.
 */
package io.valleria.app.features.room;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorRoomDisplayNameFallbackProvider_Factory implements Factory<VectorRoomDisplayNameFallbackProvider> {
  private final Provider<Context> contextProvider;

  // Raw Provider type, covered by the rawtypes suppression above. A dagger Provider is also a
  // javax.inject.Provider, which is the type newInstance accepts.
  private final Provider activeSessionHolderProvider;

  public VectorRoomDisplayNameFallbackProvider_Factory(Provider<Context> contextProvider,
      Provider activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public VectorRoomDisplayNameFallbackProvider get() {
    // The two dependencies are handled differently: the Context is resolved with get(), while the
    // session holder's provider is passed through unchanged.
    return newInstance(contextProvider.get(), activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      Provider<Context> contextProvider,
      Provider activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(contextProvider, activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider newInstance(Context context,
      javax.inject.Provider activeSessionHolder) {
    return new VectorRoomDisplayNameFallbackProvider(context, activeSessionHolder);
  }
}
