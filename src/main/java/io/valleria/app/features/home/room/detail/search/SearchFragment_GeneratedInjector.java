/*
 * The fragment component implements this hook, and Hilt_SearchFragment.inject casts its component
 * to this type.
 */
package io.valleria.app.features.home.room.detail.search;

public interface SearchFragment_GeneratedInjector {
    void injectSearchFragment(SearchFragment searchFragment);
}
