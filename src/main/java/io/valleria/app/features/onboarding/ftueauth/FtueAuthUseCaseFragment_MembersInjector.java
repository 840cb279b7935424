package io.valleria.app.features.onboarding.ftueauth;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import app.ids.VectorFeatures;

import app.state.Theme;

import injection.MembersInjector;

/**
 * Writes themeProvider and vectorFeatures on FtueAuthUseCaseFragment directly, so both fields must
 * stay visible within this package.
 */
public final class FtueAuthUseCaseFragment_MembersInjector implements MembersInjector<FtueAuthUseCaseFragment> {
  private final Provider2<Theme> themeProvider;

  private final Provider2<VectorFeatures> vectorFeaturesProvider;

  public FtueAuthUseCaseFragment_MembersInjector(Provider2<Theme> themeProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider) {
    this.themeProvider = themeProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<FtueAuthUseCaseFragment> create(Provider2<Theme> themeProvider,
      Provider2<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthUseCaseFragment_MembersInjector(themeProvider, vectorFeaturesProvider);
  }

  /**
   * Wraps each javax.inject.Provider with ProviderAdapter, then hands off to the constructor.
   */
  public static MembersInjector<FtueAuthUseCaseFragment> create(Provider<Theme> themeProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthUseCaseFragment_MembersInjector(ProviderAdapter.adapt(themeProvider),
        ProviderAdapter.adapt(vectorFeaturesProvider));
  }

  /**
   * The themeProvider field receives the Theme returned by get(), and get() is called again on
   * every injectMembers call.
   */
  @Override
  public void injectMembers(FtueAuthUseCaseFragment instance) {
    injectThemeProvider(instance, themeProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  public static void injectThemeProvider(FtueAuthUseCaseFragment instance, Theme themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectVectorFeatures(FtueAuthUseCaseFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
