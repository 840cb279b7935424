/*
 * A Dagger factory that builds SelfVerificationController from string, color and event HTML
 * renderer providers. get() reads each provider on every call. The two create overloads accept
 * either Dagger or javax providers, and the javax ones are adapted before they are stored.
 * newInstance builds a controller directly from ready values.
 */
package io.valleria.app.features.crypto.verification.self;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.pill.EventHtmlRenderer;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class SelfVerificationController_Factory implements Factory<SelfVerificationController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public SelfVerificationController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public SelfVerificationController get() {
    // Each call asks every provider again, so whether controllers share dependencies depends on
    // how those providers are scoped.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get());
  }

  public static SelfVerificationController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    // Each javax provider is adapted with Providers.asDaggerProvider so the fields hold only one
    // provider type.
    return new SelfVerificationController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(eventHtmlRendererProvider));
  }

  public static SelfVerificationController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new SelfVerificationController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  /**
   * A static constructor call that needs no providers, for callers that already hold the three
   * dependencies.
   */
  public static SelfVerificationController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new SelfVerificationController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
