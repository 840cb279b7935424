/*
 * Builds VoteToPollUseCase objects for Dagger. On each get call it takes an ActiveSessionHolder
 * from the stored provider and passes it to the use case constructor.
 */
package io.valleria.app.features.home.room.detail.poll;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class VoteToPollUseCase_Factory implements Factory<VoteToPollUseCase> {
    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    /**
     * Adapts a javax.inject provider with Providers.asDaggerProvider, so both create overloads end
     * up storing the same provider type in the field.
     */
    public static VoteToPollUseCase_Factory create(javax.inject.Provider<ActiveSessionHolder> provider) {
        return new VoteToPollUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static VoteToPollUseCase_Factory create(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        return new VoteToPollUseCase_Factory(activeSessionHolderProvider);
    }

    @Override
    public VoteToPollUseCase get() {
        // The provider is asked on every call rather than at construction, so each use case gets
        // whatever holder the provider returns at that moment.
        return newInstance(this.activeSessionHolderProvider.get());
    }

    public VoteToPollUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        this.activeSessionHolderProvider = activeSessionHolderProvider;
    }

    public static VoteToPollUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
        return new VoteToPollUseCase(activeSessionHolder);
    }
}
