/*
 * Builds ThreadListPagedController objects for Dagger from the same four kinds of providers: an
 * avatar renderer, a date formatter, a string provider and an event formatter. get() resolves each
 * provider once and passes the values to newInstance, which calls the constructor, so each get()
 * returns a new paged controller. Whether the dependencies are shared between controllers depends
 * only on the providers. The two create overloads accept either javax.inject or Dagger providers
 * and build the same factory.
 */
package io.valleria.app.features.home.room.threads.list.viewmodel;

import io.valleria.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import io.valleria.core.resources.StringProvider;

public final class ThreadListPagedController_Factory implements Factory<ThreadListPagedController> {
  /**
   * Holding providers defers resolving dependencies until get(), so building the factory does not
   * yet create any of them.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public ThreadListPagedController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public ThreadListPagedController get() {
    // Argument order must follow the ThreadListPagedController constructor: avatar renderer, date
    // formatter, string provider, event formatter. A provider that throws aborts get() before the
    // constructor runs.
    return newInstance(avatarRendererProvider.get(), dateFormatterProvider.get(), stringProvider.get(), displayableEventFormatterProvider.get());
  }

  public static ThreadListPagedController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so it fits the
    // Dagger-typed constructor.
    return new ThreadListPagedController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(displayableEventFormatterProvider));
  }

  public static ThreadListPagedController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new ThreadListPagedController_Factory(avatarRendererProvider, dateFormatterProvider, stringProvider, displayableEventFormatterProvider);
  }

  public static ThreadListPagedController newInstance(AvatarRenderer avatarRenderer,
      DateFormatter dateFormatter, StringProvider stringProvider,
      DisplayableEventFormatter displayableEventFormatter) {
    // Static so callers holding ready dependencies can build a paged controller without going
    // through any provider.
    return new ThreadListPagedController(avatarRenderer, dateFormatter, stringProvider, displayableEventFormatter);
  }
}
