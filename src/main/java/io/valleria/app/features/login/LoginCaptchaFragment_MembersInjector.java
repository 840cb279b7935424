/*
 * injectMembers asks the provider for an AssetReader on every call. It passes the reader to the
 * static injectAssetReader, which writes the fragment's assetReader property directly, so that
 * property must stay non-private.
 */
package io.valleria.app.features.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.valleria.core.utils.AssetReader;

/**
 * Sets the asset reader of a {@link LoginCaptchaFragment}, which loads the captcha page.
 */
public final class LoginCaptchaFragment_MembersInjector implements MembersInjector<LoginCaptchaFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public LoginCaptchaFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public void injectMembers(LoginCaptchaFragment instance) {
    injectAssetReader(instance, assetReaderProvider.get());
  }

  public static void injectAssetReader(LoginCaptchaFragment instance, AssetReader assetReader) {
    instance.assetReader = assetReader;
  }
}
