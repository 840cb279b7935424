/*
 * Builds a SoftLogoutController each time get() is called. It reads a StringProvider and an
 * ErrorFormatter from its two providers and passes them to the constructor through newInstance().
 * create() comes in a dagger Provider form and a javax.inject form that adapts its arguments
 * first.
 */
package io.valleria.app.features.signout.soft;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.resources.StringProvider;

public final class SoftLogoutController_Factory implements Factory<SoftLogoutController> {
    /**
     * Provider of the StringProvider, read on every get().
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    public SoftLogoutController_Factory(Provider<StringProvider> stringProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        this.stringProvider = stringProvider;
        this.errorFormatterProvider = errorFormatterProvider;
    }

    @Override
    public SoftLogoutController get() {
        // No caching here: two get() calls give two controllers, though these may share
        // dependencies if the providers are scoped.
        return newInstance(stringProvider.get(), errorFormatterProvider.get());
    }

    /**
     * The javax.inject overload adapts both providers to dagger Provider before building the factory.
     */
    public static SoftLogoutController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
            javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
        return new SoftLogoutController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider));
    }

    public static SoftLogoutController_Factory create(
            Provider<StringProvider> stringProvider,
            Provider<ErrorFormatter> errorFormatterProvider) {
        // Providers are stored as given, with no adaptation.
        return new SoftLogoutController_Factory(stringProvider, errorFormatterProvider);
    }

    /**
     * Static, so a controller can be built straight from ready values without any providers.
     */
    public static SoftLogoutController newInstance(StringProvider stringProvider,
            ErrorFormatter errorFormatter) {
        return new SoftLogoutController(stringProvider, errorFormatter);
    }
}
