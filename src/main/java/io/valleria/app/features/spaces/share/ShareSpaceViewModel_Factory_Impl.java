/*
 * Adapts ShareSpaceViewModel_Factory to the ShareSpaceViewModel.Factory interface: create forwards
 * the initial state to the delegate's get.
 */
package io.valleria.app.features.spaces.share;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ShareSpaceViewModel_Factory_Impl implements ShareSpaceViewModel.Factory {
    private final ShareSpaceViewModel_Factory delegateFactory;

    public ShareSpaceViewModel_Factory_Impl(ShareSpaceViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ShareSpaceViewModel create(ShareSpaceViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static javax.inject.Provider create(ShareSpaceViewModel_Factory delegateFactory) {
        // Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that
        // same Impl object.
        return InstanceFactory.create(new ShareSpaceViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same as create, but the result is typed as dagger Provider.
     */
    public static Provider createFactoryProvider(ShareSpaceViewModel_Factory delegateFactory) {
        // Builds an Impl separate from the one create makes, so the two providers hold different
        // objects over the same delegate.
        return InstanceFactory.create(new ShareSpaceViewModel_Factory_Impl(delegateFactory));
    }
}
