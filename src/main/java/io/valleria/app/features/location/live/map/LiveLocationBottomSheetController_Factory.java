/*
 * Builds LiveLocationBottomSheetController objects for Dagger from four providers: an
 * AvatarRenderer, a DateFormatter, a StringProvider and a Clock. get() reads one value from each
 * in that order, casts it, and passes all four to newInstance, which calls the constructor, so
 * each get() returns a new controller.
 */
package io.valleria.app.features.location.live.map;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

import io.valleria.lib.core.utils.timer.Clock;

/** A factory implementation for {@link LiveLocationBottomSheetController}. */
public final class LiveLocationBottomSheetController_Factory
    implements Factory {
  /**
   * Fields hold raw dagger Providers; the casts in get() give each its type, so a field bound to
   * the wrong provider fails there with ClassCastException.
   */
  private final Provider avatarRendererProvider;

  private final Provider vectorDateFormatterProvider;

  private final Provider stringProvider;

  private final Provider clockProvider;

  /**
   * All four parameters are dagger Provider; the order must be avatar renderer, date formatter, string
   * provider, clock, and the compiler cannot check it.
   */
  public LiveLocationBottomSheetController_Factory(Provider avatarRendererProvider,
      Provider vectorDateFormatterProvider, Provider stringProvider, Provider clockProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.stringProvider = stringProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LiveLocationBottomSheetController get() {
    // Providers are read on every call, avatar renderer first and clock last.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (DateFormatter) vectorDateFormatterProvider.get(), (StringProvider) stringProvider.get(), (Clock) clockProvider.get());
  }

  public static LiveLocationBottomSheetController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<DateFormatter> vectorDateFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Clock> clockProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, in the order the
    // constructor expects.
    return new LiveLocationBottomSheetController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(vectorDateFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(clockProvider));
  }

  /**
   * Takes providers already of type dagger Provider; the same argument-order rule applies as for the
   * constructor.
   */
  public static LiveLocationBottomSheetController_Factory create(
      Provider avatarRendererProvider,
      Provider vectorDateFormatterProvider,
      Provider stringProvider,
      Provider clockProvider) {
    return new LiveLocationBottomSheetController_Factory(avatarRendererProvider, vectorDateFormatterProvider, stringProvider, clockProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the four values.
   */
  public static LiveLocationBottomSheetController newInstance(
      AvatarRenderer avatarRenderer, DateFormatter vectorDateFormatter,
      StringProvider stringProvider, Clock clock) {
    return new LiveLocationBottomSheetController(avatarRenderer, vectorDateFormatter, stringProvider, clock);
  }
}
