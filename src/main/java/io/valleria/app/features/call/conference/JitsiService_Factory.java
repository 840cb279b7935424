/*
 * Dagger factory for JitsiService. It holds seven providers, for the session, raw service, string
 * provider, theme, JWT factory, clock and locale. Each get call reads all seven and passes their
 * values to the JitsiService constructor in that fixed order. The static create overloads accept
 * either javax.inject or Dagger providers and convert the former. newInstance lets callers build a
 * JitsiService directly from ready values without going through providers.
 */
package io.valleria.app.features.call.conference;

import raw.RawService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.state.Theme;
import io.valleria.app.features.call.conference.jwt.JitsiJWTFactory;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorLocale;
import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.StringProvider;

public final class JitsiService_Factory implements Factory<JitsiService> {
  /**
   * The providers are stored unchanged and are only read in get, so no dependency is resolved when
   * the factory itself is built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<JitsiJWTFactory> jitsiJWTFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public JitsiService_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider, Provider<StringProvider> stringProvider,
      Provider<Theme> themeProvider, Provider<JitsiJWTFactory> jitsiJWTFactoryProvider,
      Provider<Clock> clockProvider, Provider<VectorLocale> vectorLocaleProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.jitsiJWTFactoryProvider = jitsiJWTFactoryProvider;
    this.clockProvider = clockProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public JitsiService get() {
    // Builds a new JitsiService on every call; whether the seven dependencies are shared between
    // calls depends only on how their own providers are scoped.
    return newInstance(sessionProvider.get(), rawServiceProvider.get(), stringProvider.get(), themeProvider.get(), jitsiJWTFactoryProvider.get(), clockProvider.get(), vectorLocaleProvider.get());
  }

  public static JitsiService_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<RawService> rawServiceProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Theme> themeProvider, javax.inject.Provider<JitsiJWTFactory> jitsiJWTFactoryProvider,
      javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    // Each argument is converted with Providers.asDaggerProvider, keeping the same position,
    // before the constructor is called.
    return new JitsiService_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(themeProvider), Providers.asDaggerProvider(jitsiJWTFactoryProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static JitsiService_Factory create(
      Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<StringProvider> stringProvider,
      Provider<Theme> themeProvider,
      Provider<JitsiJWTFactory> jitsiJWTFactoryProvider,
      Provider<Clock> clockProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new JitsiService_Factory(sessionProvider, rawServiceProvider, stringProvider, themeProvider, jitsiJWTFactoryProvider, clockProvider, vectorLocaleProvider);
  }

  public static JitsiService newInstance(Session session, RawService rawService,
      StringProvider stringProvider, Theme theme, JitsiJWTFactory jitsiJWTFactory, Clock clock,
      VectorLocale vectorLocale) {
    // The argument order here must match the JitsiService constructor; reordering the two Provider
    // constructors alone would not change what this passes.
    return new JitsiService(session, rawService, stringProvider, theme, jitsiJWTFactory, clock, vectorLocale);
  }
}
