/*
 * Builds CallItemFactory objects from seven dependencies held as providers, including a
 * NoticeItemFactory from noticeItemFactoryProvider. get draws one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor, so every get
 * returns a new CallItemFactory. The create overloads differ only in whether the providers are
 * wrapped first.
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

public final class CallItemFactory_Factory
implements Factory {
    /**
     * Held as raw dagger Providers. Their types are checked only by the casts in get, so a
     * mismatched provider fails at get time with ClassCastException rather than here.
     */
    private final Provider sessionProvider;
    private final Provider userPreferencesProvider;
    private final Provider messageColorProvider;
    private final Provider messageInformationDataFactoryProvider;
    private final Provider messageItemAttributesFactoryProvider;
    private final Provider avatarSizeProvider;
    /**
     * Supplies another item factory of this package; whatever it returns is passed to the
     * CallItemFactory constructor as is.
     */
    private final Provider noticeItemFactoryProvider;

    /**
     * Each parameter is stored in the field of the same name, and get reads those fields by name
     * to choose each cast, so the parameter order decides which cast applies to which provider.
     */
    public CallItemFactory_Factory(Provider sessionProvider, Provider userPreferencesProvider, Provider messageColorProvider, Provider messageInformationDataFactoryProvider, Provider messageItemAttributesFactoryProvider, Provider avatarSizeProvider, Provider noticeItemFactoryProvider) {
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
        // Providers are queried session first and noticeItemFactory last. An exception from any of
        // them stops the later calls, and no CallItemFactory is built.
        return CallItemFactory_Factory.newInstance((Session) this.sessionProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (MessageColorProvider) this.messageColorProvider.get(), (MessageInformationDataFactory) this.messageInformationDataFactoryProvider.get(), (MessageItemAttributesFactory) this.messageItemAttributesFactoryProvider.get(), (AvatarSizeProvider) this.avatarSizeProvider.get(), (NoticeItemFactory) this.noticeItemFactoryProvider.get());
    }

    /**
     * This overload adapts each javax Provider through Providers.asDaggerProvider. The dagger Provider overload below takes them
     * unchanged. Both keep the same seven-parameter order, so callers must not swap arguments of
     * the same declared type.
     */
    public static CallItemFactory_Factory create(javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<UserPreferences> userPreferencesProvider, javax.inject.Provider<MessageColorProvider> messageColorProvider, javax.inject.Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider, javax.inject.Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider, javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider, javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider) {
        return new CallItemFactory_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(messageColorProvider), Providers.asDaggerProvider(messageInformationDataFactoryProvider), Providers.asDaggerProvider(messageItemAttributesFactoryProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(noticeItemFactoryProvider));
    }

    /**
     * Stores the providers unwrapped in the order given. Seven raw Provider parameters make a swap
     * invisible to the compiler, and it would only show up as a ClassCastException in get.
     */
    public static CallItemFactory_Factory create(Provider sessionProvider, Provider userPreferencesProvider, Provider messageColorProvider, Provider messageInformationDataFactoryProvider, Provider messageItemAttributesFactoryProvider, Provider avatarSizeProvider, Provider noticeItemFactoryProvider) {
        return new CallItemFactory_Factory(sessionProvider, userPreferencesProvider, messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold all seven values; the parameter
     * order matches the one get uses.
     */
    public static CallItemFactory newInstance(Session session, UserPreferences userPreferences, MessageColorProvider messageColorProvider, MessageInformationDataFactory messageInformationDataFactory, MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory) {
        return new CallItemFactory(session, userPreferences, messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory);
    }
}
