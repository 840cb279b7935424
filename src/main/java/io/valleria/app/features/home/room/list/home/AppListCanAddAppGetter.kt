/*
 * Stateless singleton function mapping an AppListViewState to its canAddApp flag, usable wherever
 * a Function1 is expected.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.home.apps.AppListViewState

internal object AppListCanAddAppGetter : Function1<AppListViewState, Boolean> {
    override fun invoke(p1: AppListViewState): Boolean = p1.canAddApp
}
