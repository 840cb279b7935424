package io.valleria.app.features.roomprofile.alias;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import errors.ErrorFormatter;

import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Supplies RoomAliasController with its string, error, color and alias-error dependencies.
 */
public final class RoomAliasController_Factory implements c_2<RoomAliasController> {
  private final f_2<StringProvider> stringProvider;

  private final f_2<ErrorFormatter> errorFormatterProvider;

  private final f_2<ColorProvider> colorProvider;

  private final f_2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public RoomAliasController_Factory(f_2<StringProvider> stringProvider,
      f_2<ErrorFormatter> errorFormatterProvider, f_2<ColorProvider> colorProvider,
      f_2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.colorProvider = colorProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  /**
   * Returns a new controller on every call. Nothing is cached here.
   */
  @Override
  public RoomAliasController get() {
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), colorProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  /**
   * Differs from the f_2 overload only in that each javax.inject.Provider is first passed through
   * g_2.a.
   */
  public static RoomAliasController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new RoomAliasController_Factory(g_2.a(stringProvider), g_2.a(errorFormatterProvider), g_2.a(colorProvider), g_2.a(roomAliasErrorFormatterProvider));
  }

  public static RoomAliasController_Factory create(f_2<StringProvider> stringProvider,
      f_2<ErrorFormatter> errorFormatterProvider, f_2<ColorProvider> colorProvider,
      f_2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new RoomAliasController_Factory(stringProvider, errorFormatterProvider, colorProvider, roomAliasErrorFormatterProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a controller without providers. Argument
   * order must match the constructor.
   */
  public static RoomAliasController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, ColorProvider colorProvider,
      RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new RoomAliasController(stringProvider, errorFormatter, colorProvider, roomAliasErrorFormatter);
  }
}
