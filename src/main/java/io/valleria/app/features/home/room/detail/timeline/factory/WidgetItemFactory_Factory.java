/*
 * Supplies WidgetItemFactory objects to Dagger from six providers: message information data, a
 * NoticeItemFactory, avatar sizes, message colours, an AvatarRenderer and UserPreferences. The
 * constructor and create overloads only hold the providers. get() resolves each one once, in that
 * order, and passes the six values to newInstance, which calls the WidgetItemFactory constructor.
 * TimelineItemFactory_Factory in this document takes a Provider of WidgetItemFactory, the type
 * built here.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.core.settings.UserPreferences;

public final class WidgetItemFactory_Factory implements Factory<WidgetItemFactory> {
  /**
   * Named informationDataFactoryProvider, while newInstance names the resolved value
   * informationDataFactory. It sits first in every signature here.
   */
  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * Like avatarSizeProvider above it, this field holds a Provider of the named type, so get() must
   * be called to reach the MessageColorProvider.
   */
  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public WidgetItemFactory_Factory(Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Stores the providers without calling get(), so a dependency that cannot be built causes no
    // failure until get() runs.
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public WidgetItemFactory get() {
    // Left-to-right evaluation means informationDataFactoryProvider is asked first, and a throw
    // stops the rest. Every call builds a new WidgetItemFactory through newInstance.
    return newInstance(informationDataFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), messageColorProvider.get(), avatarRendererProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Converts javax.inject providers to dagger Provider through Providers.asDaggerProvider, in the same order
   * as the constructor.
   */
  public static WidgetItemFactory_Factory create(
      javax.inject.Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider,
      javax.inject.Provider<MessageColorProvider> messageColorProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // The result is the same kind of instance the dagger overload below produces, so callers
    // holding javax.inject providers get identical get() behaviour.
    return new WidgetItemFactory_Factory(Providers.asDaggerProvider(informationDataFactoryProvider), Providers.asDaggerProvider(noticeItemFactoryProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(messageColorProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static WidgetItemFactory_Factory create(
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Values passed here are stored without wrapping. Because all six types differ, a misplaced
    // argument is a compile error.
    return new WidgetItemFactory_Factory(informationDataFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, messageColorProvider, avatarRendererProvider, userPreferencesProvider);
  }

  public static WidgetItemFactory newInstance(MessageInformationDataFactory informationDataFactory,
      NoticeItemFactory noticeItemFactory, AvatarSizeProvider avatarSizeProvider,
      MessageColorProvider messageColorProvider, AvatarRenderer avatarRenderer,
      UserPreferences userPreferences) {
    // Callers holding the six objects can build a WidgetItemFactory directly. get() also ends
    // here, keeping one constructor call.
    return new WidgetItemFactory(informationDataFactory, noticeItemFactory, avatarSizeProvider, messageColorProvider, avatarRenderer, userPreferences);
  }
}
