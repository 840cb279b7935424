package io.valleria.app.features.spaces;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * get calls each provider once per call and passes the values in the order the
 * SimpleSpaceSummaryController constructor expects.
 */
public final class SimpleSpaceSummaryController_Factory implements Factory<SimpleSpaceSummaryController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public SimpleSpaceSummaryController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SimpleSpaceSummaryController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), vectorPreferencesProvider.get());
  }

  public static SimpleSpaceSummaryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    // Each javax.inject provider is adapted separately. The result matches the Provider2 overload.
    return new SimpleSpaceSummaryController_Factory(ProviderAdapter.asDaggerProvider(avatarRendererProvider), ProviderAdapter.asDaggerProvider(stringProvider), ProviderAdapter.asDaggerProvider(vectorPreferencesProvider));
  }

  public static SimpleSpaceSummaryController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new SimpleSpaceSummaryController_Factory(avatarRendererProvider, stringProvider, vectorPreferencesProvider);
  }

  public static SimpleSpaceSummaryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, VectorPreferences vectorPreferences) {
    return new SimpleSpaceSummaryController(avatarRenderer, stringProvider, vectorPreferences);
  }
}
