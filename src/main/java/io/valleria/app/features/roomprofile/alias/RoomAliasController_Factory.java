/*
 * Supplies RoomAliasController instances through the no-argument Factory interface, using four
 * providers stored at construction. Each get resolves the string, error-formatter, color and
 * alias-error-formatter providers in that order. It then passes the values to newInstance, which
 * calls the constructor. The create overloads accept either dagger Providers or javax.inject
 * Providers, and the latter are wrapped with Providers.asDaggerProvider.
 */
package io.valleria.app.features.roomprofile.alias;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

/**
 * Because it implements Factory, get takes no arguments, so every controller input comes from the
 * providers. The view model factories, by contrast, take a state.
 */
public final class RoomAliasController_Factory implements Factory<RoomAliasController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  /**
   * ErrorFormatter and RoomAliasErrorFormatter come from separate providers and reach the
   * controller as distinct constructor arguments.
   */
  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  /**
   * Stores the providers only; no dependency is created until get is called.
   */
  public RoomAliasController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.colorProvider = colorProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public RoomAliasController get() {
    // Returns a new controller on every call, since newInstance always uses new.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), colorProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  /**
   * Differs from the dagger Provider overload only in that each javax.inject.Provider is first passed through
   * Providers.asDaggerProvider.
   */
  public static RoomAliasController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new RoomAliasController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(roomAliasErrorFormatterProvider));
  }

  public static RoomAliasController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new RoomAliasController_Factory(stringProvider, errorFormatterProvider, colorProvider, roomAliasErrorFormatterProvider);
  }

  /**
   * Takes resolved values directly, for callers that already hold them; get also passes through
   * here.
   */
  public static RoomAliasController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, ColorProvider colorProvider,
      RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new RoomAliasController(stringProvider, errorFormatter, colorProvider, roomAliasErrorFormatter);
  }
}
