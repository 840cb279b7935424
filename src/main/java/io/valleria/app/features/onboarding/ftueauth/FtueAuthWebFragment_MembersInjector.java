/*
 * Sets the assetReader field of a FtueAuthWebFragment from a single stored provider whenever
 * injectMembers runs. Either create overload builds the injector; the javax.inject one adapts its
 * provider through Providers.asDaggerProvider first.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.AssetReader;

public final class FtueAuthWebFragment_MembersInjector implements MembersInjector<FtueAuthWebFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public FtueAuthWebFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<FtueAuthWebFragment> create(
      Provider<AssetReader> assetReaderProvider) {
    return new FtueAuthWebFragment_MembersInjector(assetReaderProvider);
  }

  public static MembersInjector<FtueAuthWebFragment> create(
      javax.inject.Provider<AssetReader> assetReaderProvider) {
    return new FtueAuthWebFragment_MembersInjector(Providers.asDaggerProvider(assetReaderProvider));
  }

  @Override
  public void injectMembers(FtueAuthWebFragment instance) {
    // The provider is asked on each call, so repeated injection re-reads it and overwrites the
    // field.
    injectAssetReader(instance, assetReaderProvider.get());
  }

  public static void injectAssetReader(FtueAuthWebFragment instance, AssetReader assetReader) {
    instance.assetReader = assetReader;
  }
}
