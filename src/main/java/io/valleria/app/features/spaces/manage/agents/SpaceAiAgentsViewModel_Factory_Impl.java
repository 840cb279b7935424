/*
 * Implements the SpaceAiAgentsViewModel.Factory interface by forwarding create to a
 * SpaceAiAgentsViewModel_Factory, and wraps such an adapter in a provider for injection.
 */
package io.valleria.app.features.spaces.manage.agents;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceAiAgentsViewModel_Factory_Impl implements SpaceAiAgentsViewModel.Factory {
    private final SpaceAiAgentsViewModel_Factory delegateFactory;

    public SpaceAiAgentsViewModel_Factory_Impl(SpaceAiAgentsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SpaceAiAgentsViewModel create(SpaceAiAgentsViewState initialState) {
        return this.delegateFactory.get(initialState);
    }

    public static javax.inject.Provider<SpaceAiAgentsViewModel.Factory> create(SpaceAiAgentsViewModel_Factory delegateFactory) {
        // InstanceFactory returns this one adapter from every get call. Both static methods do the
        // same thing and differ only in the provider type they return.
        return InstanceFactory.create(new SpaceAiAgentsViewModel_Factory_Impl(delegateFactory));
    }

    public static Provider<SpaceAiAgentsViewModel.Factory> createFactoryProvider(SpaceAiAgentsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SpaceAiAgentsViewModel_Factory_Impl(delegateFactory));
    }
}
