/*
 * Builds CaptchaWebview objects for the dependency graph. Each get call takes one AssetReader from
 * the stored provider and passes it to newInstance, which always constructs a new CaptchaWebview.
 * The create methods only wrap a provider, so making the factory requests no AssetReader.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.AssetReader;

public final class CaptchaWebview_Factory implements Factory<CaptchaWebview> {
  private final Provider<AssetReader> assetReaderProvider;

  public CaptchaWebview_Factory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public CaptchaWebview get() {
    return newInstance(assetReaderProvider.get());
  }

  public static CaptchaWebview_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new CaptchaWebview_Factory(assetReaderProvider);
  }

  /**
   * Overload for javax.inject.Provider callers. The argument passes through Providers.asDaggerProvider before reaching
   * the constructor.
   */
  public static CaptchaWebview_Factory create(javax.inject.Provider<AssetReader> assetReaderProvider) {
    return new CaptchaWebview_Factory(Providers.asDaggerProvider(assetReaderProvider));
  }

  /**
   * Needs no provider, so a caller that already holds an AssetReader can build a CaptchaWebview
   * directly.
   */
  public static CaptchaWebview newInstance(AssetReader assetReader) {
    return new CaptchaWebview(assetReader);
  }
}
