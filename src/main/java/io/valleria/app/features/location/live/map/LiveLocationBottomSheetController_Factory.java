package io.valleria.app.features.location.live.map;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import format.DateFormatter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

import io.valleria.lib.core.utils.timer.Clock;

/** A factory implementation for {@link LiveLocationBottomSheetController}. */
public final class LiveLocationBottomSheetController_Factory
    implements c_2 {
  private final f_2 avatarRendererProvider;

  /**
   * Despite the name, this provider supplies the DateFormatter.
   */
  private final f_2 vectorDateFormatterProvider;

  private final f_2 stringProvider;

  private final f_2 clockProvider;

  /**
   * All four parameters are f_2; the order must be avatar renderer, date formatter, string
   * provider, clock, and the compiler cannot check it.
   */
  public LiveLocationBottomSheetController_Factory(f_2 avatarRendererProvider,
      f_2 vectorDateFormatterProvider, f_2 stringProvider, f_2 clockProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.stringProvider = stringProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LiveLocationBottomSheetController get() {
    // Each call builds a new controller and reads all four providers again.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (DateFormatter) vectorDateFormatterProvider.get(), (StringProvider) stringProvider.get(), (Clock) clockProvider.get());
  }

  public static LiveLocationBottomSheetController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> vectorDateFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<Clock> clockProvider) {
    return new LiveLocationBottomSheetController_Factory(g_2.a(avatarRendererProvider), g_2.a(vectorDateFormatterProvider), g_2.a(stringProvider), g_2.a(clockProvider));
  }

  /**
   * Takes providers already of type f_2; the same argument-order rule applies as for the
   * constructor.
   */
  public static LiveLocationBottomSheetController_Factory create(
      f_2 avatarRendererProvider,
      f_2 vectorDateFormatterProvider,
      f_2 stringProvider,
      f_2 clockProvider) {
    return new LiveLocationBottomSheetController_Factory(avatarRendererProvider, vectorDateFormatterProvider, stringProvider, clockProvider);
  }

  public static LiveLocationBottomSheetController newInstance(
      AvatarRenderer avatarRenderer, DateFormatter vectorDateFormatter,
      StringProvider stringProvider, Clock clock) {
    return new LiveLocationBottomSheetController(avatarRenderer, vectorDateFormatter, stringProvider, clock);
  }
}
