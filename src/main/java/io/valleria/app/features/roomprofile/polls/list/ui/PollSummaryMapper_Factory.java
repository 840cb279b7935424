/*
 * Builds PollSummaryMapper instances from two dependencies taken from the timeline packages: a
 * PollResponseDataFactory and a PollOptionViewStateFactory. Each get() asks both providers once,
 * response data first and option view state second. It passes the results to the mapper's
 * constructor, so every call returns a new mapper.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory;

public final class PollSummaryMapper_Factory implements Factory {
    private final Provider pollResponseDataFactoryProvider;

    /**
     * Both providers are raw-typed and set only in the constructor, so get() casts their values.
     */
    private final Provider pollOptionViewStateFactoryProvider;

    public PollSummaryMapper_Factory(Provider pollResponseDataFactoryProvider,
                                     Provider pollOptionViewStateFactoryProvider) {
        this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
        this.pollOptionViewStateFactoryProvider = pollOptionViewStateFactoryProvider;
    }

    /**
     * Adapts both javax.inject providers with Providers.asDaggerProvider, keeping the same
     * argument order as the constructor.
     */
    public static PollSummaryMapper_Factory create(
            javax.inject.Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
            javax.inject.Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
        return new PollSummaryMapper_Factory(Providers.asDaggerProvider(pollResponseDataFactoryProvider), Providers.asDaggerProvider(pollOptionViewStateFactoryProvider));
    }

    public static PollSummaryMapper_Factory create(Provider pollResponseDataFactoryProvider,
                                                   Provider pollOptionViewStateFactoryProvider) {
        return new PollSummaryMapper_Factory(pollResponseDataFactoryProvider, pollOptionViewStateFactoryProvider);
    }

    /**
     * Takes the two factories in the same order as the constructor; swapping them would not
     * compile because the types differ.
     */
    public static PollSummaryMapper newInstance(PollResponseDataFactory pollResponseDataFactory,
                                                PollOptionViewStateFactory pollOptionViewStateFactory) {
        return new PollSummaryMapper(pollResponseDataFactory, pollOptionViewStateFactory);
    }

    @Override
    public PollSummaryMapper get() {
        return newInstance((PollResponseDataFactory) pollResponseDataFactoryProvider.get(), (PollOptionViewStateFactory) pollOptionViewStateFactoryProvider.get());
    }
}
