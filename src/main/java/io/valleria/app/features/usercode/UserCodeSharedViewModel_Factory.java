/*
 * Builds UserCodeSharedViewModel from a caller-supplied initial state plus a Session,
 * StringProvider and DirectRoomHelper drawn from providers. The providers are stored at
 * construction and read only in get(). newInstance is the single place the view model's
 * constructor is called.
 */
package io.valleria.app.features.usercode;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.createdirect.DirectRoomHelper;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class UserCodeSharedViewModel_Factory {

    /**
     * Each provider is read on every get() call, never in the constructor.
     */
    private final Provider<Session> sessionProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<DirectRoomHelper> directRoomHelperProvider;

    public UserCodeSharedViewModel_Factory(
            Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider,
            Provider<DirectRoomHelper> directRoomHelperProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.directRoomHelperProvider = directRoomHelperProvider;
    }

    /**
     * The initial state comes from the caller and the other three arguments come from the
     * providers. Each call builds a new view model, so two calls with different states give two
     * separate instances.
     */
    public UserCodeSharedViewModel get(UserCodeState initialState) {
        return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get());
    }

    public static UserCodeSharedViewModel_Factory create(
            javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<StringProvider> stringProvider,
            javax.inject.Provider<DirectRoomHelper> directRoomHelperProvider
    ) {
        // Adapts javax.inject providers to dagger Provider. Otherwise this is identical to the overload
        // below.
        return new UserCodeSharedViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(directRoomHelperProvider));
    }

    /**
     * Overload for providers that already have Dagger's type; it stores them unchanged.
     */
    public static UserCodeSharedViewModel_Factory create(
            Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider,
            Provider<DirectRoomHelper> directRoomHelperProvider
    ) {
        return new UserCodeSharedViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider);
    }

    /**
     * Static, so a caller that already holds the dependencies can build the view model directly.
     * All four arguments pass straight to the constructor in the same order.
     */
    public static UserCodeSharedViewModel newInstance(
            UserCodeState initialState,
            Session session,
            StringProvider stringProvider,
            DirectRoomHelper directRoomHelper
    ) {
        return new UserCodeSharedViewModel(initialState, session, stringProvider, directRoomHelper);
    }
}
