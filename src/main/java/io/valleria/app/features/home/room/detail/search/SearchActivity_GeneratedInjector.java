/*
 * The activity component implements this hook, and Hilt_SearchActivity.inject casts its component
 * to this type.
 */
package io.valleria.app.features.home.room.detail.search;

public interface SearchActivity_GeneratedInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
