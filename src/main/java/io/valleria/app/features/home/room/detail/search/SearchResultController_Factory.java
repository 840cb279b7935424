/*
 * Supplies SearchResultController objects to Dagger from seven providers. Each get call asks every
 * provider for a fresh value and passes them to newInstance, which calls the controller
 * constructor. Nothing is cached here, so each call yields a new controller. The two create
 * overloads differ only in whether the providers must first be adapted from javax.inject.
 */
package io.valleria.app.features.home.room.detail.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.UserPreferences;
import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

public final class SearchResultController_Factory implements Factory<SearchResultController> {
    /**
     * The fields are declared in alphabetical order, while create, the constructor, get and
     * newInstance all take the providers in session-first order.
     */
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<UserPreferences> userPreferencesProvider;

    public static SearchResultController_Factory create(javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<DisplayableEventFormatter> displayableEventFormatterProvider, javax.inject.Provider<UserPreferences> userPreferencesProvider, javax.inject.Provider<Clock> clockProvider) {
        // Each javax.inject provider is wrapped by Providers.asDaggerProvider before it reaches
        // the constructor, and the argument order stays the same.
        return new SearchResultController_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(displayableEventFormatterProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(clockProvider));
    }

    public static SearchResultController_Factory create(Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DisplayableEventFormatter> displayableEventFormatterProvider, Provider<UserPreferences> userPreferencesProvider, Provider<Clock> clockProvider) {
        return new SearchResultController_Factory(sessionProvider, avatarRendererProvider, stringProvider, dateFormatterProvider, displayableEventFormatterProvider, userPreferencesProvider, clockProvider);
    }

    @Override
    public SearchResultController get() {
        // Every provider is queried here on each call, not when the factory is built. Whether a
        // value is shared or new therefore depends on the providers themselves.
        return newInstance(this.sessionProvider.get(), this.avatarRendererProvider.get(), this.stringProvider.get(), this.dateFormatterProvider.get(), this.displayableEventFormatterProvider.get(), this.userPreferencesProvider.get(), this.clockProvider.get());
    }

    /**
     * Only stores the providers. None of them is queried until get runs.
     */
    public SearchResultController_Factory(Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DisplayableEventFormatter> displayableEventFormatterProvider, Provider<UserPreferences> userPreferencesProvider, Provider<Clock> clockProvider) {
        this.sessionProvider = sessionProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.stringProvider = stringProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.displayableEventFormatterProvider = displayableEventFormatterProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Builds a controller directly from ready values without any providers, and get delegates
     * here.
     */
    public static SearchResultController newInstance(Session session, AvatarRenderer avatarRenderer, StringProvider stringProvider, DateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter, UserPreferences userPreferences, Clock clock) {
        return new SearchResultController(session, avatarRenderer, stringProvider, dateFormatter, displayableEventFormatter, userPreferences, clock);
    }
}
