package app.appdata

import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.common.di.MoshiProvider

/** Reads the mini app that a share carries as JSON; null when it isn't one. */
object AppSummaryUtils {
    fun parseAppSummary(json: String): AppSummary? =
        runCatching { MoshiProvider.providesMoshi().adapter(AppSummary::class.java).fromJson(json) }.getOrNull()
}
