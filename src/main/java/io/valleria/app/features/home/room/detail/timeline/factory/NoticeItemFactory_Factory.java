/*
 * Supplies NoticeItemFactory objects to Dagger from four providers: an event formatter, an avatar
 * renderer, a message information data factory and avatar sizes. The constructor records the
 * providers, get() resolves each in field order and calls newInstance, and the create overloads
 * differ only in adapting javax.inject providers first.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter;

public final class NoticeItemFactory_Factory implements Factory<NoticeItemFactory> {
  private final Provider<EventFormatter> eventFormatterProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * Stores the four providers without calling them, so construction cannot fail on a dependency;
   * any problem appears at get().
   */
  public NoticeItemFactory_Factory(Provider<EventFormatter> eventFormatterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider) {
    this.eventFormatterProvider = eventFormatterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public NoticeItemFactory get() {
    // A new NoticeItemFactory is built on every call. If the MessageInformationDataFactory
    // provider throws, the formatter and renderer providers have already run, the avatar size
    // provider has not, and nothing is returned.
    return newInstance(eventFormatterProvider.get(), avatarRendererProvider.get(), informationDataFactoryProvider.get(), avatarSizeProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, keeping the constructor's
   * order.
   */
  public static NoticeItemFactory_Factory create(
      javax.inject.Provider<EventFormatter> eventFormatterProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider) {
    return new NoticeItemFactory_Factory(Providers.asDaggerProvider(eventFormatterProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(informationDataFactoryProvider), Providers.asDaggerProvider(avatarSizeProvider));
  }

  /**
   * Used when the arguments are already dagger.internal providers, which are stored as given.
   */
  public static NoticeItemFactory_Factory create(Provider<EventFormatter> eventFormatterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider) {
    return new NoticeItemFactory_Factory(eventFormatterProvider, avatarRendererProvider, informationDataFactoryProvider, avatarSizeProvider);
  }

  /**
   * Entry point for already-resolved values. Argument positions must match the NoticeItemFactory
   * constructor.
   */
  public static NoticeItemFactory newInstance(EventFormatter eventFormatter,
      AvatarRenderer avatarRenderer, MessageInformationDataFactory informationDataFactory,
      AvatarSizeProvider avatarSizeProvider) {
    return new NoticeItemFactory(eventFormatter, avatarRenderer, informationDataFactory, avatarSizeProvider);
  }
}
