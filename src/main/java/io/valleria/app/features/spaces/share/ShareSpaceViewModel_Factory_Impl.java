package io.valleria.app.features.spaces.share;

import di.InstanceFactory;
import di.Provider2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import javax.inject.Provider;

public final class ShareSpaceViewModel_Factory_Impl implements ShareSpaceViewModel.Factory {
    private final ShareSpaceViewModel_Factory delegateFactory;

    public ShareSpaceViewModel_Factory_Impl(ShareSpaceViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MavericksViewModel create(MavericksState initialState) {
        return create((ShareSpaceViewState) initialState);
    }

    @Override
    public ShareSpaceViewModel create(ShareSpaceViewState initialState) {
        return delegateFactory.get(initialState);
    }

    /**
     * The returned provider always yields the same Impl instance.
     */
    public static Provider create(ShareSpaceViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ShareSpaceViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same as create, but the result is typed as Provider2.
     */
    public static Provider2 createFactoryProvider(ShareSpaceViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ShareSpaceViewModel_Factory_Impl(delegateFactory));
    }
}
