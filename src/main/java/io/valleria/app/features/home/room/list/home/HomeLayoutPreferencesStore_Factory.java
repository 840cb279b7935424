/*
 * Builds HomeLayoutPreferencesStore instances for Dagger from a single Context provider. Each get
 * call reads the provider and constructs a new store, with no caching here.
 */
package io.valleria.app.features.home.room.list.home;

import dagger.internal.Factory;
import dagger.internal.Providers;

import android.content.Context;

import javax.inject.Provider;

public final class HomeLayoutPreferencesStore_Factory implements Factory<HomeLayoutPreferencesStore> {
    private final dagger.internal.Provider<Context> contextProvider;

    /**
     * Adapts a javax.inject provider with Providers.asDaggerProvider, so both create overloads end
     * up with the same field type.
     */
    public static HomeLayoutPreferencesStore_Factory create(Provider<Context> provider) {
        return new HomeLayoutPreferencesStore_Factory(Providers.asDaggerProvider(provider));
    }

    public static HomeLayoutPreferencesStore_Factory create(dagger.internal.Provider<Context> provider) {
        return new HomeLayoutPreferencesStore_Factory(provider);
    }

    public static HomeLayoutPreferencesStore newInstance(Context context) {
        return new HomeLayoutPreferencesStore(context);
    }

    @Override // javax.inject.Provider
    public HomeLayoutPreferencesStore get() {
        // The context comes from the provider on each call, so the store gets whatever Context the
        // provider currently yields.
        return newInstance(this.contextProvider.get());
    }

    public HomeLayoutPreferencesStore_Factory(dagger.internal.Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
