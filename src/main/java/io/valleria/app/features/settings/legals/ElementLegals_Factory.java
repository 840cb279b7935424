/*
 * Builds ElementLegals for the dependency graph by pulling a StringProvider from a stored provider
 * on each get() and passing it to newInstance. Either create overload gives the same factory, and
 * the javax one wraps its argument first.
 */
package io.valleria.app.features.settings.legals;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class ElementLegals_Factory implements Factory<ElementLegals> {
    private final Provider<StringProvider> stringProvider;

    public ElementLegals_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public ElementLegals get() {
        // The provider is asked again on every call, and newInstance always runs a constructor, so
        // each get() returns a new ElementLegals.
        return newInstance(stringProvider.get());
    }

    /**
     * Takes a plain javax Provider and wraps it, so both provider kinds end up in the same
     * dagger Provider field.
     */
    public static ElementLegals_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
        return new ElementLegals_Factory(Providers.asDaggerProvider(stringProvider));
    }

    public static ElementLegals_Factory create(Provider<StringProvider> stringProvider) {
        return new ElementLegals_Factory(stringProvider);
    }

    public static ElementLegals newInstance(StringProvider stringProvider) {
        return new ElementLegals(stringProvider);
    }
}
