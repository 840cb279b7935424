package io.valleria.app.features.home.room.detail.timeline.factory;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Supplies VerificationItemFactory from eight providers covering colors, message information, item
 * attributes, avatar size, notices, preferences, strings and the session.
 */
public final class VerificationItemFactory_Factory implements Factory<VerificationItemFactory> {
  private final Provider2<MessageColorProvider> messageColorProvider;

  private final Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider2<AvatarSizeProvider> avatarSizeProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider2<UserPreferences> userPreferencesProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Session> sessionProvider;

  /**
   * Parameter types are pairwise distinct, so a reordered call site does not compile. This order
   * must stay aligned with newInstance and both create overloads.
   */
  public VerificationItemFactory_Factory(Provider2<MessageColorProvider> messageColorProvider,
      Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<StringProvider> stringProvider, Provider2<Session> sessionProvider) {
    this.messageColorProvider = messageColorProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new VerificationItemFactory on each call. The eight providers are queried left to
   * right, and a throwing provider stops the rest and yields no instance.
   */
  @Override
  public VerificationItemFactory get() {
    return newInstance(messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), noticeItemFactoryProvider.get(), userPreferencesProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  /**
   * Adapts each javax.inject provider to Provider2 through ProviderAdapter.adapt, keeping the same
   * argument order as the constructor.
   */
  public static VerificationItemFactory_Factory create(
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new VerificationItemFactory_Factory(ProviderAdapter.adapt(messageColorProvider), ProviderAdapter.adapt(messageInformationDataFactoryProvider), ProviderAdapter.adapt(messageItemAttributesFactoryProvider), ProviderAdapter.adapt(avatarSizeProvider), ProviderAdapter.adapt(noticeItemFactoryProvider), ProviderAdapter.adapt(userPreferencesProvider), ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(sessionProvider));
  }

  /**
   * Stores the given Provider2 values unchanged.
   */
  public static VerificationItemFactory_Factory create(
      Provider2<MessageColorProvider> messageColorProvider,
      Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<StringProvider> stringProvider, Provider2<Session> sessionProvider) {
    return new VerificationItemFactory_Factory(messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider, userPreferencesProvider, stringProvider, sessionProvider);
  }

  /**
   * Constructs directly from already resolved values. get() routes through here, so both paths
   * build the object identically.
   */
  public static VerificationItemFactory newInstance(MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory,
      UserPreferences userPreferences, StringProvider stringProvider, Session session) {
    return new VerificationItemFactory(messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory, userPreferences, stringProvider, session);
  }
}
