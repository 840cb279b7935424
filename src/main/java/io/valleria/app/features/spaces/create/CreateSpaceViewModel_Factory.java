/*
 * Builds CreateSpaceViewModel from a caller-supplied CreateSpaceState plus five dependencies held
 * as providers: session, strings, CreateSpaceViewModelTask, error formatter and analytics tracker.
 * Because the state arrives at call time, get takes it as a parameter instead of implementing a
 * no-argument Factory. Each get pulls a value from every provider, so the task is requested anew
 * for each view model.
 */
package io.valleria.app.features.spaces.create;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import io.valleria.core.resources.StringProvider;

public final class CreateSpaceViewModel_Factory {
    private final Provider<Session> sessionProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Providers are kept uncalled; nothing is built until get(state).
     */
    public CreateSpaceViewModel_Factory(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider,
            Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.createSpaceViewModelTaskProvider = createSpaceViewModelTaskProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public CreateSpaceViewModel get(CreateSpaceState state) {
        // The provider get() calls run left to right, matching the parameter order of newInstance.
        // The state is passed through as given, so a null state reaches the view model constructor
        // unchanged.
        return newInstance(state, sessionProvider.get(), stringProvider.get(), createSpaceViewModelTaskProvider.get(), errorFormatterProvider.get(), analyticsTrackerProvider.get());
    }

    public static CreateSpaceViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<StringProvider> stringProvider,
            javax.inject.Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
            javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Each javax.inject provider is adapted to dagger Provider, keeping the same order as the
        // constructor parameters.
        return new CreateSpaceViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider),
                Providers.asDaggerProvider(createSpaceViewModelTaskProvider), Providers.asDaggerProvider(errorFormatterProvider),
                Providers.asDaggerProvider(analyticsTrackerProvider));
    }

    /**
     * The dagger-provider overload forwards its arguments straight to the constructor with no
     * adaptation.
     */
    public static CreateSpaceViewModel_Factory create(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider,
            Provider<CreateSpaceViewModelTask> createSpaceViewModelTaskProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new CreateSpaceViewModel_Factory(sessionProvider, stringProvider, createSpaceViewModelTaskProvider, errorFormatterProvider, analyticsTrackerProvider);
    }

    /**
     * Lets callers build a view model from ready values, skipping the providers. The argument
     * order must match the constructor's.
     */
    public static CreateSpaceViewModel newInstance(CreateSpaceState state, Session session,
            StringProvider stringProvider, CreateSpaceViewModelTask createSpaceViewModelTask,
            ErrorFormatter errorFormatter, AnalyticsTracker analyticsTracker) {
        return new CreateSpaceViewModel(state, session, stringProvider, createSpaceViewModelTask, errorFormatter, analyticsTracker);
    }
}
