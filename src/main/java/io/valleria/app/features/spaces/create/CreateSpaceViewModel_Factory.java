package io.valleria.app.features.spaces.create;

import javax.inject.Provider;

import formatter.ErrorFormatter;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import providers.Provider2;
import providers.ProviderAdapter;

import resources.StringProvider;

/**
 * Builds CreateSpaceViewModel from a CreateSpaceState supplied by the caller plus five injected
 * dependencies. It is not a Factory because get needs the state argument.
 */
public final class CreateSpaceViewModel_Factory {
    private final Provider2<Session> sessionProvider;

    private final Provider2<StringProvider> stringProvider;

    private final Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

    private final Provider2<ErrorFormatter> errorFormatterProvider;

    private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

    public CreateSpaceViewModel_Factory(Provider2<Session> sessionProvider,
            Provider2<StringProvider> stringProvider,
            Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
            Provider2<ErrorFormatter> errorFormatterProvider,
            Provider2<AnalyticsTracker> analyticsTrackerProvider) {
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.createSpaceViewModelTaskProvider = createSpaceViewModelTaskProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public CreateSpaceViewModel get(CreateSpaceState state) {
        // Every provider is asked anew on each call, including the task provider. Whether two view
        // models share a task therefore depends on that provider.
        return newInstance(state, sessionProvider.get(), stringProvider.get(), createSpaceViewModelTaskProvider.get(), errorFormatterProvider.get(), analyticsTrackerProvider.get());
    }

    public static CreateSpaceViewModel_Factory create(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider,
            Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Each javax.inject provider is adapted to Provider2, keeping the same order as the
        // constructor parameters.
        return new CreateSpaceViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(stringProvider),
                ProviderAdapter.adapt(createSpaceViewModelTaskProvider), ProviderAdapter.adapt(errorFormatterProvider),
                ProviderAdapter.adapt(analyticsTrackerProvider));
    }

    public static CreateSpaceViewModel_Factory create(Provider2<Session> sessionProvider,
            Provider2<StringProvider> stringProvider,
            Provider2<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
            Provider2<ErrorFormatter> errorFormatterProvider,
            Provider2<AnalyticsTracker> analyticsTrackerProvider) {
        return new CreateSpaceViewModel_Factory(sessionProvider, stringProvider, createSpaceViewModelTaskProvider, errorFormatterProvider, analyticsTrackerProvider);
    }

    /**
     * The state comes first, then the dependencies in field order. Keep this in step with the
     * CreateSpaceViewModel constructor.
     */
    public static CreateSpaceViewModel newInstance(CreateSpaceState state, Session session,
            StringProvider stringProvider, CreateSpaceViewModelTask createSpaceViewModelTask,
            ErrorFormatter errorFormatter, AnalyticsTracker analyticsTracker) {
        return new CreateSpaceViewModel(state, session, stringProvider, createSpaceViewModelTask, errorFormatter, analyticsTracker);
    }
}
