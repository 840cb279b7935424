/*
 * Singleton function that maps an AppListViewState to its enable flag, holding no state of its
 * own.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.home.apps.AppListViewState

internal object AppListEnableGetter : Function1<AppListViewState, Boolean> {
    override fun invoke(p1: AppListViewState): Boolean = p1.enable
}
