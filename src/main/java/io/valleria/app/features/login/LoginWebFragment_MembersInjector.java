/*
 * Sets LoginWebFragment's assetReader field from a provider. The two create overloads differ only
 * in whether the given provider is a javax.inject one that needs Providers.asDaggerProvider.
 * injectMembers asks the provider on every call, so injecting the same fragment twice replaces the
 * field with whatever the provider returns at that moment.
 */
package io.valleria.app.features.login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.AssetReader;

public final class LoginWebFragment_MembersInjector implements MembersInjector<LoginWebFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public LoginWebFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<LoginWebFragment> create(
      Provider<AssetReader> assetReaderProvider) {
    return new LoginWebFragment_MembersInjector(assetReaderProvider);
  }

  public static MembersInjector<LoginWebFragment> create(
      javax.inject.Provider<AssetReader> assetReaderProvider) {
    return new LoginWebFragment_MembersInjector(Providers.asDaggerProvider(assetReaderProvider));
  }

  @Override
  public void injectMembers(LoginWebFragment instance) {
    injectAssetReader(instance, assetReaderProvider.get());
  }

  /**
   * Static, so a caller that already holds an AssetReader can assign it directly without an
   * injector instance.
   */
  public static void injectAssetReader(LoginWebFragment instance, AssetReader assetReader) {
    instance.assetReader = assetReader;
  }
}
