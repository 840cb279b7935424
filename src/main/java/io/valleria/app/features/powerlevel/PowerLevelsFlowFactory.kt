package io.valleria.app.features.powerlevel

import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.common.di.MoshiProvider
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * A room's power levels (its m.room.power_levels state event), again after each change; content
 * that does not parse is skipped.
 */
class PowerLevelsFlowFactory(private val room: RoomSession) {
    fun createFlow(): Flow<PowerLevelsContent> =
        room.toFlowRoom().getStateEvent("m.room.power_levels", QueryStringValue.IsEmpty).mapNotNull { event ->
            event.getOrNull()?.content?.let {
                runCatching { MoshiProvider.providesMoshi().adapter(PowerLevelsContent::class.java).fromJsonValue(it) }.getOrNull()
            }
        }
}

/**
 * This content of power levels as it is sent: the levels of [PowerLevelsContent] written back as the
 * integers it holds (state content is read with numbers as doubles); other keys kept.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.withIntegerLevels(): Map<String, Any> =
    MoshiProvider.providesMoshi().adapter(PowerLevelsContent::class.java).let { this + (it.toJsonValue(it.fromJsonValue(this)) as Map<String, Any?>) } as Map<String, Any>
