/*
 * Produces ExplicitTermFilter instances, giving each one an AssetReader taken from the stored
 * provider on every get(). The javax.inject create overload adapts its argument to a dagger
 * Provider first.
 */
package io.valleria.app.features.roomdirectory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.AssetReader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplicitTermFilter_Factory implements Factory<ExplicitTermFilter> {
  private final Provider<AssetReader> assetReaderProvider;

  public ExplicitTermFilter_Factory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public ExplicitTermFilter get() {
    return newInstance(assetReaderProvider.get());
  }

  public static ExplicitTermFilter_Factory create(javax.inject.Provider<AssetReader> assetReaderProvider) {
    return new ExplicitTermFilter_Factory(Providers.asDaggerProvider(assetReaderProvider));
  }

  public static ExplicitTermFilter_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new ExplicitTermFilter_Factory(assetReaderProvider);
  }

  // Static construction path for callers that already hold an AssetReader.
  public static ExplicitTermFilter newInstance(AssetReader assetReader) {
    return new ExplicitTermFilter(assetReader);
  }
}
