package io.valleria.app.features.attachments;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts AttachmentTypeSelectorViewModel_Factory to AttachmentTypeSelectorViewModel.Factory. A
 * caller passes only the initial state, and the delegate fills in the remaining dependencies from
 * its providers.
 */
public final class AttachmentTypeSelectorViewModel_Factory_Impl implements AttachmentTypeSelectorViewModel.Factory {
    private final AttachmentTypeSelectorViewModel_Factory delegateFactory;

    public AttachmentTypeSelectorViewModel_Factory_Impl(AttachmentTypeSelectorViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AttachmentTypeSelectorViewModel create(AttachmentTypeSelectorViewState initialState) {
        return delegateFactory.get(initialState);
    }

    /**
     * Wraps a new Impl in InstanceFactory, so the returned provider hands back that same Impl on
     * every get. The only difference from createFactoryProvider is the declared provider type.
     */
    public static javax.inject.Provider create(AttachmentTypeSelectorViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new AttachmentTypeSelectorViewModel_Factory_Impl(delegateFactory));
    }

    public static Provider createFactoryProvider(
            AttachmentTypeSelectorViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new AttachmentTypeSelectorViewModel_Factory_Impl(delegateFactory));
    }
}
