/*
 * Stores and reads one room's bot commands in Realm through Monarchy, converting RoomCommandEntity
 * rows to CommandModel values with RoomCommandMapper. Writes replace the room's set:
 * handleRoomCommands deletes the room's rows, then upserts the new list in batched transactions
 * keyed by room, bot id and command name. Reads, either a one-off list or LiveData that follows
 * database changes, use the query RoomMembershipQueryBuilder builds for the same roomId.
 */
package org.gallarel.android.sdk.internal.session.room.command

import androidx.lifecycle.LiveData
import api.RoomCommandService
import com.zhuinden.monarchy.Monarchy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.internal.database.model.RoomCommandEntity
import io.valleria.common.db.awaitTransaction
import io.realm.Realm
import io.realm.RealmQuery
import mapper.RoomCommandMapper
import model.CommandModel
import org.gallarel.android.sdk.internal.session.room.membership.RoomMembershipQueryBuilder
import io.valleria.chat.api.query.QueryStringValueProcessor
import query.queryByCommand
import query.queryByRoom
import timber.log.Timber

/**
 * Each instance is bound to one room through the assisted roomId, so it is obtained from
 * Factory.create while Dagger supplies the other dependencies.
 */
internal class DefaultRoomCommandService @AssistedInject constructor(@Assisted private val roomId: String, private val monarchy: Monarchy,
                                                                     private val queryStringValueProcessor: QueryStringValueProcessor): RoomCommandService {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): DefaultRoomCommandService
    }

    override fun commands(): List<CommandModel> {
        return monarchy.fetchAllMappedSync(
                { realm -> createRoomQuery(realm) },
                { RoomCommandMapper.map(it) }
        )
    }

    // Replaces the stored commands of the room, writing the new ones in chunks of 500.
    override suspend fun handleRoomCommands(commands: List<CommandModel>) {
        // The clear commits in its own transaction before any chunk is written, and each chunk
        // commits separately; for example, 1,200 commands are written as chunks of 500, 500 and
        // 200.
        clearCommands()
        commands.chunked(500).forEach { chunk ->
            awaitTransaction(monarchy) { realm ->
                Timber.v("Insert ${chunk.size} command events in room $roomId")
                chunk.forEach { upsertCommand(realm, it)}
            }
        }
    }

    override fun liveCommands(): LiveData<List<CommandModel>> {
        // Unlike commands(), this returns LiveData that re-runs the mapping whenever Realm reports
        // changes to the queried rows.
        return monarchy.findAllMappedWithChanges(
                { realm -> createRoomQuery(realm) },
                { RoomCommandMapper.map(it) }
        )
    }

    suspend fun clearCommands() {
        awaitTransaction(monarchy) { realm ->
            RoomCommandEntity.queryByRoom(realm, roomId).findAll().deleteAllFromRealm()
        }
    }

    fun createRoomQuery(realm: Realm): RealmQuery<RoomCommandEntity> {
        return RoomMembershipQueryBuilder(realm, roomId).build()
    }


    fun upsertCommand(realm: Realm, item: CommandModel) {
        // A null botId is looked up as "", the same value stored on insert, so commands without a
        // bot id match each other by name.
        val found = RoomCommandEntity.queryByCommand(realm, roomId, item.botId ?: "", item.commandName).findFirst()
        if (found != null) {
            // Only the non-key fields are updated, because botId and commandName were just used to
            // find this row.
            found.apply {
                commandDesc = item.commandDesc
                botName = item.botName
                commandAction = item.commandAction
                botAvatar = item.botAvatar
                commandParameters = item.commandParameters
            }
        } else {
            realm.insert(RoomCommandEntity(roomId).apply {
                botId = item.botId ?: ""
                botName = item.botName
                botAvatar = item.botAvatar
                commandParameters = item.commandParameters
                commandName = item.commandName
                commandDesc = item.commandDesc
                commandAction = item.commandAction
            })
        }
    }
}
