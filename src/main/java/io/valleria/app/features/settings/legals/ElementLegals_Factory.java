package io.valleria.app.features.settings.legals;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Builds ElementLegals from a StringProvider; every get() creates a new instance, with no caching
 * in this class.
 */
public final class ElementLegals_Factory implements Factory<ElementLegals> {
    private final Provider2<StringProvider> stringProvider;

    public ElementLegals_Factory(Provider2<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public ElementLegals get() {
        return newInstance(stringProvider.get());
    }

    /**
     * Takes a plain javax Provider and wraps it, so both provider kinds end up in the same
     * Provider2 field.
     */
    public static ElementLegals_Factory create(Provider<StringProvider> stringProvider) {
        return new ElementLegals_Factory(ProviderAdapter.wrap(stringProvider));
    }

    public static ElementLegals_Factory create(Provider2<StringProvider> stringProvider) {
        return new ElementLegals_Factory(stringProvider);
    }

    public static ElementLegals newInstance(StringProvider stringProvider) {
        return new ElementLegals(stringProvider);
    }
}
