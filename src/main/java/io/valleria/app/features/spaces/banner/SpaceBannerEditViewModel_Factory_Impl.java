/*
 * Adapts SpaceBannerEditViewModel_Factory to the SpaceBannerEditViewModel.Factory interface, with
 * create(state) forwarding to the delegate's get(state). Each static method wraps one new adapter
 * in an InstanceFactory, so every lookup through the returned provider yields that same adapter.
 */
package io.valleria.app.features.spaces.banner;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceBannerEditViewModel_Factory_Impl implements SpaceBannerEditViewModel.Factory {
    private final SpaceBannerEditViewModel_Factory delegateFactory;

    public SpaceBannerEditViewModel_Factory_Impl(
        SpaceBannerEditViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SpaceBannerEditViewModel create(SpaceBannerEditState state) {
        return delegateFactory.get(state);
    }

    public static javax.inject.Provider<SpaceBannerEditViewModel.Factory> create(
            SpaceBannerEditViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SpaceBannerEditViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Identical to create, except that the result is typed as a dagger Provider.
     */
    public static Provider<SpaceBannerEditViewModel.Factory> createFactoryProvider(
            SpaceBannerEditViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SpaceBannerEditViewModel_Factory_Impl(delegateFactory));
    }
}
