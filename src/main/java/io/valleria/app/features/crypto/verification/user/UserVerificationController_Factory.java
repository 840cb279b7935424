package io.valleria.app.features.crypto.verification.user;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import app.pill.EventHtmlRenderer;

import javax.inject.Provider;

import resources.StringProvider;
import resources.ColorProvider;

/**
 * Each get() builds a new UserVerificationController, asking each provider again.
 */
public final class UserVerificationController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 colorProvider;

  private final f_2 eventHtmlRendererProvider;

  public UserVerificationController_Factory(f_2 stringProvider,
      f_2 colorProvider,
      f_2 eventHtmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  @Override
  public UserVerificationController get() {
    // The order must match the constructor: strings, colors, HTML renderer. A provider holding the
    // wrong type fails here with ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (ColorProvider) colorProvider.get(), (EventHtmlRenderer) eventHtmlRendererProvider.get());
  }

  public static UserVerificationController_Factory create(f_2 stringProvider,
      f_2 colorProvider,
      f_2 eventHtmlRendererProvider) {
    return new UserVerificationController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider);
  }

  public static UserVerificationController_Factory create(
      Provider stringProvider,
      Provider colorProvider,
      Provider eventHtmlRendererProvider) {
    return new UserVerificationController_Factory(g_2.a(stringProvider), g_2.a(colorProvider), g_2.a(eventHtmlRendererProvider));
  }

  /**
   * This builds the controller from ready values, with no providers involved.
   */
  public static UserVerificationController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer) {
    return new UserVerificationController(stringProvider, colorProvider, eventHtmlRenderer);
  }
}
