package io.valleria.app.features.home.room.detail.timeline.factory;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import providers.StringProvider;

/**
 * Each get() builds a new EncryptionItemFactory. All six dependencies are fetched at call time.
 */
public final class EncryptionItemFactory_Factory
implements c_2 {
    private final f_2 messageItemAttributesFactoryProvider;
    private final f_2 messageColorProvider;
    private final f_2 stringProvider;
    private final f_2 informationDataFactoryProvider;
    private final f_2 avatarSizeProvider;
    private final f_2 sessionProvider;

    public EncryptionItemFactory_Factory(f_2 messageItemAttributesFactoryProvider, f_2 messageColorProvider, f_2 stringProvider, f_2 informationDataFactoryProvider, f_2 avatarSizeProvider, f_2 sessionProvider) {
        this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
        this.messageColorProvider = messageColorProvider;
        this.stringProvider = stringProvider;
        this.informationDataFactoryProvider = informationDataFactoryProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public EncryptionItemFactory get() {
        // This order differs from EncryptedItemFactory: item attributes come first and the session
        // comes last. Mixing the two orders breaks the casts at runtime.
        return EncryptionItemFactory_Factory.newInstance((MessageItemAttributesFactory) this.messageItemAttributesFactoryProvider.get(), (MessageColorProvider) this.messageColorProvider.get(), (StringProvider) this.stringProvider.get(), (MessageInformationDataFactory) this.informationDataFactoryProvider.get(), (AvatarSizeProvider) this.avatarSizeProvider.get(), (Session) this.sessionProvider.get());
    }

    /**
     * Wraps each javax Provider through g_2.a. The f_2 overload keeps the same order unwrapped.
     */
    public static EncryptionItemFactory_Factory create(Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider, Provider<MessageColorProvider> messageColorProvider, Provider<StringProvider> stringProvider, Provider<MessageInformationDataFactory> informationDataFactoryProvider, Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider) {
        return new EncryptionItemFactory_Factory(g_2.a(messageItemAttributesFactoryProvider), g_2.a(messageColorProvider), g_2.a(stringProvider), g_2.a(informationDataFactoryProvider), g_2.a(avatarSizeProvider), g_2.a(sessionProvider));
    }

    public static EncryptionItemFactory_Factory create(f_2 messageItemAttributesFactoryProvider, f_2 messageColorProvider, f_2 stringProvider, f_2 informationDataFactoryProvider, f_2 avatarSizeProvider, f_2 sessionProvider) {
        return new EncryptionItemFactory_Factory(messageItemAttributesFactoryProvider, messageColorProvider, stringProvider, informationDataFactoryProvider, avatarSizeProvider, sessionProvider);
    }

    /**
     * Takes ready instances directly and bypasses the providers. The parameters follow the same
     * order as get().
     */
    public static EncryptionItemFactory newInstance(MessageItemAttributesFactory messageItemAttributesFactory, MessageColorProvider messageColorProvider, StringProvider stringProvider, MessageInformationDataFactory messageInformationDataFactory, AvatarSizeProvider avatarSizeProvider, Session session) {
        return new EncryptionItemFactory(messageItemAttributesFactory, messageColorProvider, stringProvider, messageInformationDataFactory, avatarSizeProvider, session);
    }
}
