/*
 * Copies a stored room command entity, field by field, into a CommandModel in the model's
 * constructor order.
 */
package mapper

import model.CommandModel
import org.gallarel.android.sdk.internal.database.model.RoomCommandEntity

internal object RoomCommandMapper {
    fun map(entity: RoomCommandEntity) = CommandModel(entity.botId, entity.botName, entity.botAvatar, entity.commandParameters,
            entity.commandName, entity.commandDesc, entity.commandAction)
}
