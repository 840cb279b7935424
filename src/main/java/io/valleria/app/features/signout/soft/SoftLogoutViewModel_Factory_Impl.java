/*
 * Adapts SoftLogoutViewModel_Factory to the SoftLogoutViewModel.Factory interface by forwarding
 * create(viewState) to its get(viewState). The static create() and createFactoryProvider() each
 * wrap a new adapter in InstanceFactory, so the resulting provider returns that same adapter on
 * every get().
 */
package io.valleria.app.features.signout.soft;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SoftLogoutViewModel_Factory_Impl implements SoftLogoutViewModel.Factory {
    private final SoftLogoutViewModel_Factory delegateFactory;

    public SoftLogoutViewModel_Factory_Impl(SoftLogoutViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SoftLogoutViewModel create(SoftLogoutViewState viewState) {
        // Forwards the state as is; the delegate supplies the injected dependencies.
        return delegateFactory.get(viewState);
    }

    public static javax.inject.Provider<SoftLogoutViewModel.Factory> create(SoftLogoutViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SoftLogoutViewModel_Factory_Impl(delegateFactory));
    }

    public static Provider<SoftLogoutViewModel.Factory> createFactoryProvider(
            SoftLogoutViewModel_Factory delegateFactory) {
        // Same as the javax.inject-typed create() above, but returns the dagger Provider type.
        return InstanceFactory.create(new SoftLogoutViewModel_Factory_Impl(delegateFactory));
    }
}
