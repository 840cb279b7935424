package io.valleria.app.features.onboarding.ftueauth;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.core.utils.AssetReader;

/**
 * Builds a CaptchaWebview from an AssetReader supplier. Each get() constructs a new
 * CaptchaWebview, so callers never share one instance.
 */
public final class CaptchaWebview_Factory implements c_2<CaptchaWebview> {
  private final f_2<AssetReader> assetReaderProvider;

  public CaptchaWebview_Factory(f_2<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public CaptchaWebview get() {
    return newInstance(assetReaderProvider.get());
  }

  public static CaptchaWebview_Factory create(f_2<AssetReader> assetReaderProvider) {
    return new CaptchaWebview_Factory(assetReaderProvider);
  }

  /**
   * Overload for javax.inject.Provider callers. The argument passes through g_2.a before reaching
   * the constructor.
   */
  public static CaptchaWebview_Factory create(javax.inject.Provider<AssetReader> assetReaderProvider) {
    return new CaptchaWebview_Factory(g_2.a(assetReaderProvider));
  }

  public static CaptchaWebview newInstance(AssetReader assetReader) {
    return new CaptchaWebview(assetReader);
  }
}
