/*
 * Adapts the generated assisted factory to the MeViewModel.Factory interface by forwarding each
 * create call to it.
 */
package io.valleria.app.features.home.me;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeViewModel_Factory_Impl implements MeViewModel.Factory {
    private final MeViewModel_Factory delegateFactory;

    public MeViewModel_Factory_Impl(MeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MeViewModel create(MeViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static javax.inject.Provider<MeViewModel.Factory> create(MeViewModel_Factory delegateFactory) {
        // InstanceFactory wraps a single impl object, so the returned provider hands back that
        // same factory on every get.
        return InstanceFactory.create(new MeViewModel_Factory_Impl(delegateFactory));
    }

    public static Provider<MeViewModel.Factory> createFactoryProvider(
            MeViewModel_Factory delegateFactory) {
        // Same wrapping as create, typed as a dagger Provider.
        return InstanceFactory.create(new MeViewModel_Factory_Impl(delegateFactory));
    }
}
