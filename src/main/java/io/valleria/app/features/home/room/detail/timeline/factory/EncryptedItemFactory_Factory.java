/*
 * Builds EncryptedItemFactory objects from seven providers. get draws a
 * MessageInformationDataFactory, ColorProvider, StringProvider, AvatarSizeProvider,
 * DrawableProvider, MessageItemAttributesFactory and VectorPreferences in that order. It passes
 * them to newInstance, which calls the constructor, so every get returns a new
 * EncryptedItemFactory. The parameter list starts with the information data factory, unlike
 * CallItemFactory_Factory and EncryptionItemFactory_Factory, so argument lists cannot be copied
 * between these factories.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

public final class EncryptedItemFactory_Factory
implements Factory {
    /**
     * Raw dagger Providers: nothing checks their element types until the casts in get run.
     */
    private final Provider messageInformationDataFactoryProvider;
    private final Provider colorProvider;
    private final Provider stringProvider;
    private final Provider avatarSizeProvider;
    private final Provider drawableProvider;
    /**
     * attributesFactoryProvider is cast to MessageItemAttributesFactory and
     * vectorPreferencesProvider to VectorPreferences; they become the sixth and seventh
     * constructor arguments.
     */
    private final Provider attributesFactoryProvider;
    private final Provider vectorPreferencesProvider;

    /**
     * Each parameter is stored in the field of the same name; get relies on those names, not on
     * positions, to pick each cast.
     */
    public EncryptedItemFactory_Factory(Provider messageInformationDataFactoryProvider, Provider colorProvider, Provider stringProvider, Provider avatarSizeProvider, Provider drawableProvider, Provider attributesFactoryProvider, Provider vectorPreferencesProvider) {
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
        // Each provider is called once per invocation. An exception in any provider skips the ones
        // after it, and nothing is built.
        return EncryptedItemFactory_Factory.newInstance((MessageInformationDataFactory) this.messageInformationDataFactoryProvider.get(), (ColorProvider) this.colorProvider.get(), (StringProvider) this.stringProvider.get(), (AvatarSizeProvider) this.avatarSizeProvider.get(), (DrawableProvider) this.drawableProvider.get(), (MessageItemAttributesFactory) this.attributesFactoryProvider.get(), (VectorPreferences) this.vectorPreferencesProvider.get());
    }

    /**
     * Adapts each javax Provider through Providers.asDaggerProvider. The dagger Provider overload below stores them as given, in
     * the same order.
     */
    public static EncryptedItemFactory_Factory create(javax.inject.Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider, javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<AvatarSizeProvider> avatarSizeProvider, javax.inject.Provider<DrawableProvider> drawableProvider, javax.inject.Provider<MessageItemAttributesFactory> attributesFactoryProvider, javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
        return new EncryptedItemFactory_Factory(Providers.asDaggerProvider(messageInformationDataFactoryProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(drawableProvider), Providers.asDaggerProvider(attributesFactoryProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
    }

    /**
     * Stores the seven providers unwrapped. A swap among these identically typed parameters
     * compiles and only shows up as a ClassCastException in get.
     */
    public static EncryptedItemFactory_Factory create(Provider messageInformationDataFactoryProvider, Provider colorProvider, Provider stringProvider, Provider avatarSizeProvider, Provider drawableProvider, Provider attributesFactoryProvider, Provider vectorPreferencesProvider) {
        return new EncryptedItemFactory_Factory(messageInformationDataFactoryProvider, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, attributesFactoryProvider, vectorPreferencesProvider);
    }

    /**
     * Direct path for callers that hold all seven values, in the same order get uses.
     */
    public static EncryptedItemFactory newInstance(MessageInformationDataFactory messageInformationDataFactory, ColorProvider colorProvider, StringProvider stringProvider, AvatarSizeProvider avatarSizeProvider, DrawableProvider drawableProvider, MessageItemAttributesFactory messageItemAttributesFactory, VectorPreferences vectorPreferences) {
        return new EncryptedItemFactory(messageInformationDataFactory, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, messageItemAttributesFactory, vectorPreferences);
    }
}
