package io.valleria.app.features.room;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import android.content.Context;

import javax.inject.Provider;

/**
 * The holder provider is a raw type because its element type is not named here, and unchecked use
 * is suppressed for the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorRoomDisplayNameFallbackProvider_Factory implements Factory<VectorRoomDisplayNameFallbackProvider> {
  private final Provider2<Context> contextProvider;

  private final Provider2 activeSessionHolderProvider;

  public VectorRoomDisplayNameFallbackProvider_Factory(Provider2<Context> contextProvider,
      Provider2 activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public VectorRoomDisplayNameFallbackProvider get() {
    // Unlike context, the holder provider itself is passed rather than its value. Resolving the
    // holder is left to the provider instead of happening at construction.
    return newInstance(contextProvider.get(), activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      Provider<Context> contextProvider,
      Provider activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(ProviderAdapter.adapt(contextProvider),
        ProviderAdapter.adapt(activeSessionHolderProvider));
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      Provider2<Context> contextProvider,
      Provider2 activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(contextProvider, activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider newInstance(Context context,
      Provider activeSessionHolder) {
    return new VectorRoomDisplayNameFallbackProvider(context, activeSessionHolder);
  }
}
