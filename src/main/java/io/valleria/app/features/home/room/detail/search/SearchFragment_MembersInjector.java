/*
 * Sets the controller field on a SearchFragment for Dagger. It takes a SearchResultController from
 * the stored provider each time injectMembers runs.
 */
package io.valleria.app.features.home.room.detail.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchResultController> controllerProvider;

    public static MembersInjector<SearchFragment> create(Provider<SearchResultController> controllerProvider) {
        return new SearchFragment_MembersInjector(controllerProvider);
    }

    /**
     * Adapts a javax.inject provider so that both create overloads store the same provider type.
     */
    public static MembersInjector<SearchFragment> create(javax.inject.Provider<SearchResultController> provider) {
        return new SearchFragment_MembersInjector(Providers.asDaggerProvider(provider));
    }

    @Override
    public void injectMembers(SearchFragment searchFragment) {
        injectController(searchFragment, this.controllerProvider.get());
    }

    public SearchFragment_MembersInjector(Provider<SearchResultController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    /**
     * Writes the field directly, so controller must be visible at package level in SearchFragment.
     * Each call overwrites any earlier value.
     */
    public static void injectController(SearchFragment searchFragment, SearchResultController searchResultController) {
        searchFragment.controller = searchResultController;
    }
}
