/*
 * Singleton Function1 returning the launchAppAccountData field of an AppListViewState, an Async
 * request state that may itself be null.
 */
package io.valleria.app.features.home.room.list.home

import com.airbnb.mvrx.Async
import io.valleria.app.features.home.room.list.home.apps.AppListViewState

internal object AppListLaunchAppAccountDataGetter : Function1<AppListViewState, Async<*>?> {
    override fun invoke(p1: AppListViewState): Async<*>? = p1.launchAppAccountData
}
