package io.valleria.app.features.home.room.detail.timeline.factory;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import javax.inject.Provider;

import providers.StringProvider;

/**
 * Each get() builds a new DefaultItemFactory from four dependencies fetched at call time.
 */
public final class DefaultItemFactory_Factory
implements c_2 {
    private final f_2 avatarSizeProvider;
    private final f_2 avatarRendererProvider;
    private final f_2 stringProvider;
    private final f_2 informationDataFactoryProvider;

    public DefaultItemFactory_Factory(f_2 avatarSizeProvider, f_2 avatarRendererProvider, f_2 stringProvider, f_2 informationDataFactoryProvider) {
        this.avatarSizeProvider = avatarSizeProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.stringProvider = stringProvider;
        this.informationDataFactoryProvider = informationDataFactoryProvider;
    }

    @Override
    public DefaultItemFactory get() {
        // Order: avatar size, avatar renderer, strings, information data. The field
        // informationDataFactoryProvider must yield a MessageInformationDataFactory, or the cast
        // fails.
        return DefaultItemFactory_Factory.newInstance((AvatarSizeProvider) this.avatarSizeProvider.get(), (AvatarRenderer) this.avatarRendererProvider.get(), (StringProvider) this.stringProvider.get(), (MessageInformationDataFactory) this.informationDataFactoryProvider.get());
    }

    /**
     * Wraps each javax Provider through g_2.a. The f_2 overload keeps the same order without
     * wrapping.
     */
    public static DefaultItemFactory_Factory create(Provider<AvatarSizeProvider> avatarSizeProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider, Provider<MessageInformationDataFactory> informationDataFactoryProvider) {
        return new DefaultItemFactory_Factory(g_2.a(avatarSizeProvider), g_2.a(avatarRendererProvider), g_2.a(stringProvider), g_2.a(informationDataFactoryProvider));
    }

    public static DefaultItemFactory_Factory create(f_2 avatarSizeProvider, f_2 avatarRendererProvider, f_2 stringProvider, f_2 informationDataFactoryProvider) {
        return new DefaultItemFactory_Factory(avatarSizeProvider, avatarRendererProvider, stringProvider, informationDataFactoryProvider);
    }

    public static DefaultItemFactory newInstance(AvatarSizeProvider avatarSizeProvider, AvatarRenderer avatarRenderer, StringProvider stringProvider, MessageInformationDataFactory messageInformationDataFactory) {
        return new DefaultItemFactory(avatarSizeProvider, avatarRenderer, stringProvider, messageInformationDataFactory);
    }
}
