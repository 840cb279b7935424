/*
 * Function object that reads the apps list from an AppListViewState, passing a null through
 * unchanged.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.home.apps.AppListViewState

internal object AppListAppsGetter : Function1<AppListViewState, List<*>?> {
    override fun invoke(p1: AppListViewState): List<*>? = p1.apps
}
