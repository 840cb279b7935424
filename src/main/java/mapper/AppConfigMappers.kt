package mapper

import io.valleria.chat.api.session.room.model.AppRoomConfigContent
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.Shortcuts
import io.valleria.common.di.MoshiProvider

/** The mini app that a shortcut of a room's config names; a shortcut without a type is a mini app. */
fun Shortcuts.toAppSummary(): AppSummary = AppSummary(
    type = type ?: "MINIAPP",
    id = id.orEmpty(),
    title = name,
    iconUrl = icon,
    bannerUrl = banner,
    url = url,
    description = description,
)

/** A mini app's `updateRoomConfig` parameters; null when they are no such JSON object. */
fun String.toAppRoomConfigContent(): AppRoomConfigContent? =
    runCatching { MoshiProvider.providesMoshi().adapter(AppRoomConfigContent::class.java).fromJson(this) }.getOrNull()

/** This model as JSON. */
inline fun <reified T> T.toJson(): String = MoshiProvider.providesMoshi().adapter(T::class.java).toJson(this)
