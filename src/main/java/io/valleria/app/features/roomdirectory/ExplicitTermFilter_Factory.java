package io.valleria.app.features.roomdirectory;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.core.utils.AssetReader;

import javax.inject.Provider;

/**
 * Each get() builds a new ExplicitTermFilter with a freshly requested AssetReader. This class
 * keeps no instance between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplicitTermFilter_Factory implements Factory<ExplicitTermFilter> {
  private final Provider2<AssetReader> assetReaderProvider;

  public ExplicitTermFilter_Factory(Provider2<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public ExplicitTermFilter get() {
    return newInstance(assetReaderProvider.get());
  }

  public static ExplicitTermFilter_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new ExplicitTermFilter_Factory(ProviderAdapter.adapt(assetReaderProvider));
  }

  public static ExplicitTermFilter_Factory create(Provider2<AssetReader> assetReaderProvider) {
    return new ExplicitTermFilter_Factory(assetReaderProvider);
  }

  public static ExplicitTermFilter newInstance(AssetReader assetReader) {
    return new ExplicitTermFilter(assetReader);
  }
}
