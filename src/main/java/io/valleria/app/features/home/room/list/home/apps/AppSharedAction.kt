/*
 * Defines the open, share and remove actions, each a data class carrying the app summary it
 * applies to.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.base.BaseTag

sealed interface AppSharedAction : BaseTag {
    data class OpenAppAction(val app: AppSummary) : AppSharedAction
    data class ShareAppAction(val app: AppSummary) : AppSharedAction
    data class RemoveAppAction(val app: AppSummary) : AppSharedAction
}
