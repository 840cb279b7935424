package io.valleria.app.features.home.room.detail.timeline.factory;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

/**
 * Each get() builds a new CallItemFactory. All seven dependencies are fetched from their providers
 * at that moment.
 */
public final class CallItemFactory_Factory
implements c_2 {
    private final f_2 sessionProvider;
    private final f_2 userPreferencesProvider;
    private final f_2 messageColorProvider;
    private final f_2 messageInformationDataFactoryProvider;
    private final f_2 messageItemAttributesFactoryProvider;
    private final f_2 avatarSizeProvider;
    private final f_2 noticeItemFactoryProvider;

    public CallItemFactory_Factory(f_2 sessionProvider, f_2 userPreferencesProvider, f_2 messageColorProvider, f_2 messageInformationDataFactoryProvider, f_2 messageItemAttributesFactoryProvider, f_2 avatarSizeProvider, f_2 noticeItemFactoryProvider) {
        this.sessionProvider = sessionProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.messageColorProvider = messageColorProvider;
        this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
        this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    }

    @Override
    public CallItemFactory get() {
        // The argument order must match newInstance and the CallItemFactory constructor: session,
        // user preferences, message colors, information data, item attributes, avatar size, notice
        // item factory. The casts are unchecked until this call, so a provider bound to the wrong
        // type throws ClassCastException here and not at wiring time.
        return CallItemFactory_Factory.newInstance((Session) this.sessionProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (MessageColorProvider) this.messageColorProvider.get(), (MessageInformationDataFactory) this.messageInformationDataFactoryProvider.get(), (MessageItemAttributesFactory) this.messageItemAttributesFactoryProvider.get(), (AvatarSizeProvider) this.avatarSizeProvider.get(), (NoticeItemFactory) this.noticeItemFactoryProvider.get());
    }

    /**
     * This overload adapts each javax Provider through g_2.a. The f_2 overload below takes them
     * unchanged. Both keep the same seven-parameter order, so callers must not swap arguments of
     * the same declared type.
     */
    public static CallItemFactory_Factory create(Provider<Session> sessionProvider, Provider<UserPreferences> userPreferencesProvider, Provider<MessageColorProvider> messageColorProvider, Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider, Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider, Provider<AvatarSizeProvider> avatarSizeProvider, Provider<NoticeItemFactory> noticeItemFactoryProvider) {
        return new CallItemFactory_Factory(g_2.a(sessionProvider), g_2.a(userPreferencesProvider), g_2.a(messageColorProvider), g_2.a(messageInformationDataFactoryProvider), g_2.a(messageItemAttributesFactoryProvider), g_2.a(avatarSizeProvider), g_2.a(noticeItemFactoryProvider));
    }

    public static CallItemFactory_Factory create(f_2 sessionProvider, f_2 userPreferencesProvider, f_2 messageColorProvider, f_2 messageInformationDataFactoryProvider, f_2 messageItemAttributesFactoryProvider, f_2 avatarSizeProvider, f_2 noticeItemFactoryProvider) {
        return new CallItemFactory_Factory(sessionProvider, userPreferencesProvider, messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider);
    }

    /**
     * Takes ready instances directly and bypasses all providers. The order is the same as in
     * get().
     */
    public static CallItemFactory newInstance(Session session, UserPreferences userPreferences, MessageColorProvider messageColorProvider, MessageInformationDataFactory messageInformationDataFactory, MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory) {
        return new CallItemFactory(session, userPreferences, messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory);
    }
}
