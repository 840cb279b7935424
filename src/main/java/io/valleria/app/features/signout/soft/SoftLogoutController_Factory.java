package io.valleria.app.features.signout.soft;

import factory.Factory;
import factory.Provider2;
import factory.ProviderAdapter;

import error.ErrorFormatter;

import javax.inject.Provider;

import meta.StringProvider;

/**
 * Builds a new SoftLogoutController on every get(); nothing is cached here. Scoping, if any, comes
 * from whoever wraps this factory.
 */
public final class SoftLogoutController_Factory implements Factory<SoftLogoutController> {
    private final Provider2<StringProvider> stringProvider;

    private final Provider2<ErrorFormatter> errorFormatterProvider;

    public SoftLogoutController_Factory(Provider2<StringProvider> stringProvider,
            Provider2<ErrorFormatter> errorFormatterProvider) {
        this.stringProvider = stringProvider;
        this.errorFormatterProvider = errorFormatterProvider;
    }

    @Override
    public SoftLogoutController get() {
        return newInstance(stringProvider.get(), errorFormatterProvider.get());
    }

    /**
     * The javax.inject overload adapts both providers to Provider2 before building the factory.
     */
    public static SoftLogoutController_Factory create(Provider<StringProvider> stringProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        return new SoftLogoutController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(errorFormatterProvider));
    }

    public static SoftLogoutController_Factory create(
            Provider2<StringProvider> stringProvider,
            Provider2<ErrorFormatter> errorFormatterProvider) {
        return new SoftLogoutController_Factory(stringProvider, errorFormatterProvider);
    }

    /**
     * Static so a caller with ready dependencies can build a controller without providers.
     */
    public static SoftLogoutController newInstance(StringProvider stringProvider,
            ErrorFormatter errorFormatter) {
        return new SoftLogoutController(stringProvider, errorFormatter);
    }
}
