/*
 * Builds ThreadListController objects for Dagger from four providers: an avatar renderer, a date
 * formatter, a string provider and an event formatter. get() takes one value from each provider
 * and passes them to newInstance, which calls the constructor, so each get() yields a new
 * controller. Whether the dependencies themselves are shared is up to the providers. The two
 * create overloads differ only in the Provider type they accept.
 */
package io.valleria.app.features.home.room.threads.list.viewmodel;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import io.valleria.core.resources.StringProvider;

public final class ThreadListController_Factory implements Factory<ThreadListController> {
  /**
   * Providers are kept instead of values, so dependencies are resolved at each get() and not when
   * the factory is built.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public ThreadListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public ThreadListController get() {
    // Argument order must match the ThreadListController constructor: avatar renderer, date
    // formatter, string provider, event formatter. If any provider throws, get() fails before a
    // controller is constructed.
    return newInstance(avatarRendererProvider.get(), dateFormatterProvider.get(), stringProvider.get(), displayableEventFormatterProvider.get());
  }

  public static ThreadListController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider, so both overloads end in
    // the same constructor.
    return new ThreadListController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(displayableEventFormatterProvider));
  }

  public static ThreadListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new ThreadListController_Factory(avatarRendererProvider, dateFormatterProvider, stringProvider, displayableEventFormatterProvider);
  }

  public static ThreadListController newInstance(AvatarRenderer avatarRenderer,
      DateFormatter dateFormatter, StringProvider stringProvider,
      DisplayableEventFormatter displayableEventFormatter) {
    // Static so a caller that already holds the four dependencies can build a controller without
    // any provider.
    return new ThreadListController(avatarRenderer, dateFormatter, stringProvider, displayableEventFormatter);
  }
}
