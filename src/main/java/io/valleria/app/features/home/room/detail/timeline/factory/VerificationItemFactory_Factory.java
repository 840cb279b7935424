/*
 * Produces VerificationItemFactory objects for Dagger from eight providers: message colours,
 * message information data, message item attributes, avatar sizes, a NoticeItemFactory,
 * UserPreferences, a StringProvider and a Session. The constructor and the create overloads only
 * keep the providers. On get(), each provider is asked once in that order, and the eight results
 * go to newInstance, which calls the VerificationItemFactory constructor.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.UserPreferences;

import io.valleria.core.resources.StringProvider;

public final class VerificationItemFactory_Factory implements Factory<VerificationItemFactory> {
  /**
   * messageColorProvider, avatarSizeProvider and stringProvider are named after the type they
   * deliver, but each holds a Provider of that type. Code here must call get() to reach the
   * MessageColorProvider, AvatarSizeProvider or StringProvider.
   */
  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * NoticeItemFactory also feeds the room-create, timeline-item, voice-broadcast and widget
   * factories in this document. Whether they all receive the same object depends on the providers
   * supplied, not on this class.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public VerificationItemFactory_Factory(Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    // Nothing is resolved here, so this factory can be created before any of its eight
    // dependencies is available.
    this.messageColorProvider = messageColorProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VerificationItemFactory get() {
    // Providers are asked left to right, and an exception from one stops the rest, so nothing is
    // built. Each call goes through newInstance and so returns a new VerificationItemFactory.
    return newInstance(messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), noticeItemFactoryProvider.get(), userPreferencesProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  /**
   * Adapts each javax.inject provider to dagger Provider through Providers.asDaggerProvider, keeping the same
   * argument order as the constructor.
   */
  public static VerificationItemFactory_Factory create(
      javax.inject.Provider<MessageColorProvider> messageColorProvider,
      javax.inject.Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      javax.inject.Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider,
      javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // Takes the same eight positions as the dagger overload below. Both overloads finish in the
    // one constructor, so later get() calls behave alike whichever overload made the factory.
    return new VerificationItemFactory_Factory(Providers.asDaggerProvider(messageColorProvider), Providers.asDaggerProvider(messageInformationDataFactoryProvider), Providers.asDaggerProvider(messageItemAttributesFactoryProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(noticeItemFactoryProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Stores the given dagger Provider values unchanged.
   */
  public static VerificationItemFactory_Factory create(
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    // Every parameter has a distinct type, so a reordering mistake at a call site is a compile
    // error rather than a miswired factory.
    return new VerificationItemFactory_Factory(messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider, userPreferencesProvider, stringProvider, sessionProvider);
  }

  public static VerificationItemFactory newInstance(MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory,
      UserPreferences userPreferences, StringProvider stringProvider, Session session) {
    // Also callable with already-built objects. get() routes through here, so the constructor
    // argument order is written in one place.
    return new VerificationItemFactory(messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory, userPreferences, stringProvider, session);
  }
}
