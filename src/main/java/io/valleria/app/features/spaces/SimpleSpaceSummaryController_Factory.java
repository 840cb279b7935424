/*
 * Builds a SimpleSpaceSummaryController from three providers, for AvatarRenderer, StringProvider
 * and VectorPreferences. The providers are only stored at construction and are not resolved until
 * get is called. get resolves all three and passes them to newInstance, which calls the controller
 * constructor. The create overloads accept either dagger or javax.inject providers and yield the
 * same factory.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class SimpleSpaceSummaryController_Factory implements Factory<SimpleSpaceSummaryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SimpleSpaceSummaryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SimpleSpaceSummaryController get() {
    // Each call invokes all three providers, in the order renderer, strings, preferences, and so
    // builds a new controller every time.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), vectorPreferencesProvider.get());
  }

  public static SimpleSpaceSummaryController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    // Each javax.inject provider is adapted separately. The result matches the dagger Provider overload.
    return new SimpleSpaceSummaryController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Dagger providers are stored as given, with no adapting step.
   */
  public static SimpleSpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SimpleSpaceSummaryController_Factory(avatarRendererProvider, stringProvider, vectorPreferencesProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build a controller without going
   * through a factory or providers.
   */
  public static SimpleSpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, VectorPreferences vectorPreferences) {
    return new SimpleSpaceSummaryController(avatarRenderer, stringProvider, vectorPreferences);
  }
}
