/*
 * No-argument factory for CreateSpaceViewModelTask, which needs a Session, VectorPreferences and a
 * RawService. It holds one provider for each. On every get() it asks all three for a value and
 * passes them to newInstance, so each call constructs a new task.
 */
package io.valleria.app.features.spaces.create;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import raw.RawService;

public final class CreateSpaceViewModelTask_Factory implements Factory<CreateSpaceViewModelTask> {
    private final Provider<Session> sessionProvider;

    private final Provider<VectorPreferences> vectorPreferencesProvider;

    private final Provider<RawService> rawServiceProvider;

    /**
     * Stores the providers without calling them, so nothing is built until get().
     */
    public CreateSpaceViewModelTask_Factory(Provider<Session> sessionProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<RawService> rawServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.rawServiceProvider = rawServiceProvider;
    }

    @Override
    public CreateSpaceViewModelTask get() {
        // Providers are called in order: session, then preferences, then service. An exception
        // from one stops the later ones from being called.
        return newInstance(sessionProvider.get(), vectorPreferencesProvider.get(), rawServiceProvider.get());
    }

    public static CreateSpaceViewModelTask_Factory create(javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
            javax.inject.Provider<RawService> rawServiceProvider) {
        // This overload adapts each provider and then delegates to the dagger Provider overload rather
        // than calling the constructor itself.
        return create(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(rawServiceProvider));
    }

    public static CreateSpaceViewModelTask_Factory create(Provider<Session> sessionProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<RawService> rawServiceProvider) {
        return new CreateSpaceViewModelTask_Factory(sessionProvider, vectorPreferencesProvider, rawServiceProvider);
    }

    /**
     * Static, so the task can be built from ready values without any providers.
     */
    public static CreateSpaceViewModelTask newInstance(Session session,
            VectorPreferences vectorPreferences, RawService rawService) {
        return new CreateSpaceViewModelTask(session, vectorPreferences, rawService);
    }
}
