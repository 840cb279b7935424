package io.valleria.app.features.home.room.detail.timeline.factory;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

/**
 * Supplies WidgetItemFactory from six providers. Resolution is deferred to get().
 */
public final class WidgetItemFactory_Factory implements Factory<WidgetItemFactory> {
  private final Provider2<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider2<AvatarSizeProvider> avatarSizeProvider;

  private final Provider2<MessageColorProvider> messageColorProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<UserPreferences> userPreferencesProvider;

  /**
   * Each parameter has its own type argument, so a misordered argument list is rejected at compile
   * time.
   */
  public WidgetItemFactory_Factory(Provider2<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider,
      Provider2<MessageColorProvider> messageColorProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<UserPreferences> userPreferencesProvider) {
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call creates a fresh WidgetItemFactory and queries all six providers in parameter order.
   * A throwing provider prevents the later lookups and the construction.
   */
  @Override
  public WidgetItemFactory get() {
    return newInstance(informationDataFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), messageColorProvider.get(), avatarRendererProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Converts javax.inject providers to Provider2 through ProviderAdapter.adapt, in the same order
   * as the constructor.
   */
  public static WidgetItemFactory_Factory create(
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new WidgetItemFactory_Factory(ProviderAdapter.adapt(informationDataFactoryProvider), ProviderAdapter.adapt(noticeItemFactoryProvider), ProviderAdapter.adapt(avatarSizeProvider), ProviderAdapter.adapt(messageColorProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(userPreferencesProvider));
  }

  public static WidgetItemFactory_Factory create(
      Provider2<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider,
      Provider2<MessageColorProvider> messageColorProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<UserPreferences> userPreferencesProvider) {
    return new WidgetItemFactory_Factory(informationDataFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, messageColorProvider, avatarRendererProvider, userPreferencesProvider);
  }

  /**
   * Builds from resolved values directly. get() delegates here, keeping a single construction
   * path.
   */
  public static WidgetItemFactory newInstance(MessageInformationDataFactory informationDataFactory,
      NoticeItemFactory noticeItemFactory, AvatarSizeProvider avatarSizeProvider,
      MessageColorProvider messageColorProvider, AvatarRenderer avatarRenderer,
      UserPreferences userPreferences) {
    return new WidgetItemFactory(informationDataFactory, noticeItemFactory, avatarSizeProvider, messageColorProvider, avatarRenderer, userPreferences);
  }
}
