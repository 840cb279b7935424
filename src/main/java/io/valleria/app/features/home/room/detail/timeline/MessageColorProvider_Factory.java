/*
 * Supplies MessageColorProvider instances to Dagger from three providers: base colors, matrix item
 * colors and vector preferences. The constructor only stores them. Each get call resolves all
 * three and passes them to newInstance in that fixed order, and newInstance calls the constructor.
 */
package io.valleria.app.features.home.room.detail.timeline;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.MatrixItemColorProvider;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.ColorProvider;

public final class MessageColorProvider_Factory implements Factory<MessageColorProvider> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public MessageColorProvider_Factory(Provider<ColorProvider> colorProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.colorProvider = colorProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public MessageColorProvider get() {
    // Resolves the three providers left to right. If one throws, the later ones are not asked and
    // no MessageColorProvider is built. A successful call always returns a new object, because
    // newInstance uses new.
    return newInstance(colorProvider.get(), matrixItemColorProvider.get(), vectorPreferencesProvider.get());
  }

  public static MessageColorProvider_Factory create(javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<MatrixItemColorProvider> matrixItemColorProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider before construction. The
    // result behaves the same as the overload that takes Dagger providers directly.
    return new MessageColorProvider_Factory(Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(matrixItemColorProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static MessageColorProvider_Factory create(Provider<ColorProvider> colorProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new MessageColorProvider_Factory(colorProvider, matrixItemColorProvider, vectorPreferencesProvider);
  }

  /**
   * Needs already-resolved values and does no provider lookups. The argument order, colors then
   * matrix item colors then preferences, matches the constructor.
   */
  public static MessageColorProvider newInstance(ColorProvider colorProvider,
      MatrixItemColorProvider matrixItemColorProvider, VectorPreferences vectorPreferences) {
    return new MessageColorProvider(colorProvider, matrixItemColorProvider, vectorPreferences);
  }
}
