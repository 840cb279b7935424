/*
 * Gives a FtueAuthUseCaseFragment its Theme and VectorFeatures by reading one value from each held
 * provider on every injectMembers call and assigning it to the matching field. Both create
 * overloads reach the same constructor; the one taking javax.inject providers adapts its arguments
 * before the call.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.VectorFeatures;

import app.state.Theme;

public final class FtueAuthUseCaseFragment_MembersInjector implements MembersInjector<FtueAuthUseCaseFragment> {
  private final Provider<Theme> themeProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public FtueAuthUseCaseFragment_MembersInjector(Provider<Theme> themeProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.themeProvider = themeProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<FtueAuthUseCaseFragment> create(Provider<Theme> themeProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthUseCaseFragment_MembersInjector(themeProvider, vectorFeaturesProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers, then hands off to the constructor.
   */
  public static MembersInjector<FtueAuthUseCaseFragment> create(javax.inject.Provider<Theme> themeProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthUseCaseFragment_MembersInjector(Providers.asDaggerProvider(themeProvider),
        Providers.asDaggerProvider(vectorFeaturesProvider));
  }

  @Override
  public void injectMembers(FtueAuthUseCaseFragment instance) {
    // The Theme goes in first, then vectorFeatures. A failing get on the theme provider leaves
    // both fields untouched.
    injectThemeProvider(instance, themeProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  /**
   * A direct field write: a repeated call replaces the stored Theme, and null is accepted as is.
   */
  public static void injectThemeProvider(FtueAuthUseCaseFragment instance, Theme themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectVectorFeatures(FtueAuthUseCaseFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
