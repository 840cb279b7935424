package io.valleria.app.features.onboarding.ftueauth;

import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.core.utils.AssetReader;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Sets assetReader on FtueAuthWebFragment through a direct field write, so the field must stay
 * visible within this package.
 */
public final class FtueAuthWebFragment_MembersInjector implements MembersInjector<FtueAuthWebFragment> {
  private final Provider2<AssetReader> assetReaderProvider;

  public FtueAuthWebFragment_MembersInjector(Provider2<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<FtueAuthWebFragment> create(
      Provider2<AssetReader> assetReaderProvider) {
    return new FtueAuthWebFragment_MembersInjector(assetReaderProvider);
  }

  /**
   * This overload adapts a javax.inject.Provider first.
   */
  public static MembersInjector<FtueAuthWebFragment> create(
      Provider<AssetReader> assetReaderProvider) {
    return new FtueAuthWebFragment_MembersInjector(ProviderAdapter.adapt(assetReaderProvider));
  }

  /**
   * Calls get() once per call and stores the result without a null check.
   */
  @Override
  public void injectMembers(FtueAuthWebFragment instance) {
    injectAssetReader(instance, assetReaderProvider.get());
  }

  public static void injectAssetReader(FtueAuthWebFragment instance, AssetReader assetReader) {
    instance.assetReader = assetReader;
  }
}
