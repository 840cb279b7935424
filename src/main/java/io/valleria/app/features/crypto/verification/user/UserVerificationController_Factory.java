/*
 * Builds UserVerificationController instances from three providers: strings, colors and event HTML
 * rendering. get pulls one value from each provider and passes them to newInstance, so each call
 * constructs a new controller. The two create overloads differ only in whether they first wrap
 * javax.inject providers.
 */
package io.valleria.app.features.crypto.verification.user;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.pill.EventHtmlRenderer;

import io.valleria.core.resources.StringProvider;
import io.valleria.core.resources.ColorProvider;

public final class UserVerificationController_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider colorProvider;

  private final Provider eventHtmlRendererProvider;

  public UserVerificationController_Factory(Provider stringProvider,
      Provider colorProvider,
      Provider eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public UserVerificationController get() {
    // The casts assume each provider yields the matching type; a mismatched binding surfaces here
    // as ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (ColorProvider) colorProvider.get(), (EventHtmlRenderer) eventHtmlRendererProvider.get());
  }

  public static UserVerificationController_Factory create(Provider stringProvider,
      Provider colorProvider,
      Provider eventHtmlRendererProvider) {
    return new UserVerificationController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static UserVerificationController_Factory create(
      javax.inject.Provider stringProvider,
      javax.inject.Provider colorProvider,
      javax.inject.Provider eventHtmlRendererProvider) {
    // Each provider is wrapped separately; the argument order must stay strings, colors, renderer
    // to match the constructor.
    return new UserVerificationController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(eventHtmlRendererProvider));
  }

  /**
   * Constructs directly from ready instances, with no providers involved.
   */
  public static UserVerificationController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new UserVerificationController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
