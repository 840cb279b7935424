/*
 * Builds EncryptionItemFactory objects from six providers. get draws a
 * MessageItemAttributesFactory, MessageColorProvider, StringProvider,
 * MessageInformationDataFactory, AvatarSizeProvider and Session in that order. It passes them to
 * newInstance, which calls the constructor, so each get returns a new EncryptionItemFactory.
 * Session comes last here but first in CallItemFactory_Factory, so argument order differs between
 * these factories.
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

import io.valleria.core.resources.StringProvider;

public final class EncryptionItemFactory_Factory
implements Factory {
    /**
     * Raw dagger Providers; their element types are checked only by the casts in get.
     */
    private final Provider messageItemAttributesFactoryProvider;
    private final Provider messageColorProvider;
    private final Provider stringProvider;
    /**
     * Cast in get to MessageInformationDataFactory and passed fourth to the constructor.
     */
    private final Provider informationDataFactoryProvider;
    private final Provider avatarSizeProvider;
    private final Provider sessionProvider;

    /**
     * Parameters map one to one onto same-named fields, which get reads by name.
     */
    public EncryptionItemFactory_Factory(Provider messageItemAttributesFactoryProvider, Provider messageColorProvider, Provider stringProvider, Provider informationDataFactoryProvider, Provider avatarSizeProvider, Provider sessionProvider) {
        this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
        this.messageColorProvider = messageColorProvider;
        this.stringProvider = stringProvider;
        this.informationDataFactoryProvider = informationDataFactoryProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public EncryptionItemFactory get() {
        // Each provider is called once per get, in field order. If one throws, the ones after it
        // are skipped and no EncryptionItemFactory is created.
        return EncryptionItemFactory_Factory.newInstance((MessageItemAttributesFactory) this.messageItemAttributesFactoryProvider.get(), (MessageColorProvider) this.messageColorProvider.get(), (StringProvider) this.stringProvider.get(), (MessageInformationDataFactory) this.informationDataFactoryProvider.get(), (AvatarSizeProvider) this.avatarSizeProvider.get(), (Session) this.sessionProvider.get());
    }

    /**
     * Wraps each javax Provider through Providers.asDaggerProvider. The dagger Provider overload keeps the same order unwrapped.
     */
    public static EncryptionItemFactory_Factory create(javax.inject.Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider, javax.inject.Provider<MessageColorProvider> messageColorProvider, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<MessageInformationDataFactory> informationDataFactoryProvider, javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider, javax.inject.Provider<Session> sessionProvider) {
        return new EncryptionItemFactory_Factory(Providers.asDaggerProvider(messageItemAttributesFactoryProvider), Providers.asDaggerProvider(messageColorProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(informationDataFactoryProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(sessionProvider));
    }

    /**
     * Takes the six providers as given. Since they all share the raw Provider type, a swapped pair
     * compiles and fails only when get casts its results.
     */
    public static EncryptionItemFactory_Factory create(Provider messageItemAttributesFactoryProvider, Provider messageColorProvider, Provider stringProvider, Provider informationDataFactoryProvider, Provider avatarSizeProvider, Provider sessionProvider) {
        return new EncryptionItemFactory_Factory(messageItemAttributesFactoryProvider, messageColorProvider, stringProvider, informationDataFactoryProvider, avatarSizeProvider, sessionProvider);
    }

    /**
     * For callers that already hold the six values; no providers are involved.
     */
    public static EncryptionItemFactory newInstance(MessageItemAttributesFactory messageItemAttributesFactory, MessageColorProvider messageColorProvider, StringProvider stringProvider, MessageInformationDataFactory messageInformationDataFactory, AvatarSizeProvider avatarSizeProvider, Session session) {
        return new EncryptionItemFactory(messageItemAttributesFactory, messageColorProvider, stringProvider, messageInformationDataFactory, avatarSizeProvider, session);
    }
}
