/*
 * Builds LiveLocationShareMessageItemFactory instances for Dagger from seven dependency providers.
 * The constructor only stores the providers, and nothing is resolved until get() runs. get() pulls
 * one value from each provider in field order and passes them to newInstance, the single place
 * that calls the target constructor. The two create overloads are the entry points for obtaining
 * this factory: one adapts javax.inject providers, and the other keeps dagger.internal providers
 * as they are.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import io.valleria.app.features.location.UrlMapProvider;
import io.valleria.auth.api.session.Session;
import io.valleria.core.utils.DimensionConverter;

/**
 * A Factory is also a Provider, so this class fits any slot expecting a
 * Provider<LiveLocationShareMessageItemFactory>, and every get() call makes a fresh object.
 */
public final class LiveLocationShareMessageItemFactory_Factory implements Factory<LiveLocationShareMessageItemFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<DateFormatter> vectorDateFormatterProvider;

  /**
   * Keeps the seven providers in final fields without calling any of them. A provider that would
   * fail therefore fails only later, inside get(), and a null provider surfaces there as a
   * NullPointerException.
   */
  public LiveLocationShareMessageItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<DateFormatter> vectorDateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.urlMapProvider = urlMapProvider;
    this.locationPinProvider = locationPinProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public LiveLocationShareMessageItemFactory get() {
    // Arguments are evaluated left to right. If the UrlMapProvider provider throws, the session,
    // dimension, media size and avatar providers have already been called, while the pin and date
    // formatter providers have not. The exception leaves get() and no instance is made.
    return newInstance(sessionProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), avatarSizeProvider.get(), urlMapProvider.get(), locationPinProvider.get(), vectorDateFormatterProvider.get());
  }

  /**
   * Each javax.inject.Provider is wrapped by Providers.asDaggerProvider so the stored fields can
   * stay typed as dagger.internal.Provider.
   */
  public static LiveLocationShareMessageItemFactory_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider,
      javax.inject.Provider<UrlMapProvider> urlMapProvider,
      javax.inject.Provider<LocationPinProvider> locationPinProvider,
      javax.inject.Provider<DateFormatter> vectorDateFormatterProvider) {
    return new LiveLocationShareMessageItemFactory_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(timelineMediaSizeProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(urlMapProvider), Providers.asDaggerProvider(locationPinProvider), Providers.asDaggerProvider(vectorDateFormatterProvider));
  }

  /**
   * Because dagger.internal.Provider extends javax.inject.Provider, a caller passing dagger
   * providers binds here as the more specific overload, and no wrapping takes place.
   */
  public static LiveLocationShareMessageItemFactory_Factory create(
      Provider<Session> sessionProvider, Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<DateFormatter> vectorDateFormatterProvider) {
    return new LiveLocationShareMessageItemFactory_Factory(sessionProvider, dimensionConverterProvider, timelineMediaSizeProvider, avatarSizeProvider, urlMapProvider, locationPinProvider, vectorDateFormatterProvider);
  }

  /**
   * Takes already-resolved values, so the target can be built without any providers. Parameters
   * are positional and must match the LiveLocationShareMessageItemFactory constructor exactly.
   */
  public static LiveLocationShareMessageItemFactory newInstance(Session session,
      DimensionConverter dimensionConverter, TimelineMediaSizeProvider timelineMediaSizeProvider,
      AvatarSizeProvider avatarSizeProvider, UrlMapProvider urlMapProvider,
      LocationPinProvider locationPin, DateFormatter vectorDateFormatter) {
    return new LiveLocationShareMessageItemFactory(session, dimensionConverter, timelineMediaSizeProvider, avatarSizeProvider, urlMapProvider, locationPin, vectorDateFormatter);
  }
}
