/*
 * Builds DefaultItemFactory objects from four providers. get draws an AvatarSizeProvider, an
 * AvatarRenderer, a StringProvider and a MessageInformationDataFactory in that order and hands
 * them to newInstance. newInstance calls the constructor, so each get yields a new
 * DefaultItemFactory.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import io.valleria.core.resources.StringProvider;

public final class DefaultItemFactory_Factory
implements Factory {
    /**
     * Raw dagger Providers: a provider of the wrong type is not detected until get casts its
     * result.
     */
    private final Provider avatarSizeProvider;
    private final Provider avatarRendererProvider;
    private final Provider stringProvider;
    /**
     * Its value is cast to MessageInformationDataFactory in get and passed as the fourth
     * constructor argument.
     */
    private final Provider informationDataFactoryProvider;

    public DefaultItemFactory_Factory(Provider avatarSizeProvider, Provider avatarRendererProvider, Provider stringProvider, Provider informationDataFactoryProvider) {
        this.avatarSizeProvider = avatarSizeProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.stringProvider = stringProvider;
        this.informationDataFactoryProvider = informationDataFactoryProvider;
    }

    @Override
    public DefaultItemFactory get() {
        // If a provider throws, the ones after it are not called and no DefaultItemFactory is
        // created.
        return DefaultItemFactory_Factory.newInstance((AvatarSizeProvider) this.avatarSizeProvider.get(), (AvatarRenderer) this.avatarRendererProvider.get(), (StringProvider) this.stringProvider.get(), (MessageInformationDataFactory) this.informationDataFactoryProvider.get());
    }

    /**
     * Wraps each javax Provider through Providers.asDaggerProvider. The dagger Provider overload keeps the same order without
     * wrapping.
     */
    public static DefaultItemFactory_Factory create(javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<MessageInformationDataFactory> informationDataFactoryProvider) {
        return new DefaultItemFactory_Factory(Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(informationDataFactoryProvider));
    }

    /**
     * Four raw Provider parameters accept any providers in any order; only the casts in get will
     * reveal a swap.
     */
    public static DefaultItemFactory_Factory create(Provider avatarSizeProvider, Provider avatarRendererProvider, Provider stringProvider, Provider informationDataFactoryProvider) {
        return new DefaultItemFactory_Factory(avatarSizeProvider, avatarRendererProvider, stringProvider, informationDataFactoryProvider);
    }

    /**
     * Lets callers that already hold the four values skip the providers.
     */
    public static DefaultItemFactory newInstance(AvatarSizeProvider avatarSizeProvider, AvatarRenderer avatarRenderer, StringProvider stringProvider, MessageInformationDataFactory messageInformationDataFactory) {
        return new DefaultItemFactory(avatarSizeProvider, avatarRenderer, stringProvider, messageInformationDataFactory);
    }
}
