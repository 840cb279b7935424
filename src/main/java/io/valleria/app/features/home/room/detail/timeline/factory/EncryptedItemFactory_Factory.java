package io.valleria.app.features.home.room.detail.timeline.factory;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import providers.ColorProvider;
import providers.DrawableProvider;
import providers.StringProvider;

/**
 * Each get() builds a new EncryptedItemFactory. All seven dependencies are fetched from their
 * providers at call time.
 */
public final class EncryptedItemFactory_Factory
implements c_2 {
    private final f_2 messageInformationDataFactoryProvider;
    private final f_2 colorProvider;
    private final f_2 stringProvider;
    private final f_2 avatarSizeProvider;
    private final f_2 drawableProvider;
    private final f_2 attributesFactoryProvider;
    private final f_2 vectorPreferencesProvider;

    public EncryptedItemFactory_Factory(f_2 messageInformationDataFactoryProvider, f_2 colorProvider, f_2 stringProvider, f_2 avatarSizeProvider, f_2 drawableProvider, f_2 attributesFactoryProvider, f_2 vectorPreferencesProvider) {
        this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
        this.colorProvider = colorProvider;
        this.stringProvider = stringProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.drawableProvider = drawableProvider;
        this.attributesFactoryProvider = attributesFactoryProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    @Override
    public EncryptedItemFactory get() {
        // Order: information data, colors, strings, avatar size, drawables, item attributes,
        // vector preferences. attributesFactoryProvider must yield a MessageItemAttributesFactory.
        // The casts are only checked here, so a provider wired to the wrong type fails on the
        // first get().
        return EncryptedItemFactory_Factory.newInstance((MessageInformationDataFactory) this.messageInformationDataFactoryProvider.get(), (ColorProvider) this.colorProvider.get(), (StringProvider) this.stringProvider.get(), (AvatarSizeProvider) this.avatarSizeProvider.get(), (DrawableProvider) this.drawableProvider.get(), (MessageItemAttributesFactory) this.attributesFactoryProvider.get(), (VectorPreferences) this.vectorPreferencesProvider.get());
    }

    /**
     * Adapts each javax Provider through g_2.a. The f_2 overload below stores them as given, in
     * the same order.
     */
    public static EncryptedItemFactory_Factory create(Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider, Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider, Provider<AvatarSizeProvider> avatarSizeProvider, Provider<DrawableProvider> drawableProvider, Provider<MessageItemAttributesFactory> attributesFactoryProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
        return new EncryptedItemFactory_Factory(g_2.a(messageInformationDataFactoryProvider), g_2.a(colorProvider), g_2.a(stringProvider), g_2.a(avatarSizeProvider), g_2.a(drawableProvider), g_2.a(attributesFactoryProvider), g_2.a(vectorPreferencesProvider));
    }

    public static EncryptedItemFactory_Factory create(f_2 messageInformationDataFactoryProvider, f_2 colorProvider, f_2 stringProvider, f_2 avatarSizeProvider, f_2 drawableProvider, f_2 attributesFactoryProvider, f_2 vectorPreferencesProvider) {
        return new EncryptedItemFactory_Factory(messageInformationDataFactoryProvider, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, attributesFactoryProvider, vectorPreferencesProvider);
    }

    /**
     * Takes ready instances directly and bypasses the providers. The parameters follow the same
     * order as get().
     */
    public static EncryptedItemFactory newInstance(MessageInformationDataFactory messageInformationDataFactory, ColorProvider colorProvider, StringProvider stringProvider, AvatarSizeProvider avatarSizeProvider, DrawableProvider drawableProvider, MessageItemAttributesFactory messageItemAttributesFactory, VectorPreferences vectorPreferences) {
        return new EncryptedItemFactory(messageInformationDataFactory, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, messageItemAttributesFactory, vectorPreferences);
    }
}
