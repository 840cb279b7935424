package app.mapper

import io.valleria.chat.api.session.room.model.AppSummary
import org.gallarel.android.sdk.internal.database.model.RoomAppEntity

/**
 * Turns a stored app back into the AppSummary it was written from (createAt is not stored).
 */
internal object AppSummaryMapper {
    fun map(entity: RoomAppEntity): AppSummary {
        return AppSummary(
                type = entity.type,
                id = entity.id,
                identifier = entity.identifier,
                title = entity.title,
                iconUrl = entity.iconUrl,
                bannerUrl = entity.bannerUrl,
                description = entity.description,
                url = entity.url,
                action = entity.action,
                botId = entity.botId,
                botName = entity.botName
        )
    }
}
