package query

import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.internal.database.model.RoomCommandEntity

/** The commands stored for [roomId]. */
internal fun RoomCommandEntity.Companion.queryByRoom(realm: Realm, roomId: String): RealmQuery<RoomCommandEntity> =
        realm.where(RoomCommandEntity::class.java).equalTo("roomId", roomId)

/** The command [commandName] of the bot [botId] in [roomId]. */
internal fun RoomCommandEntity.Companion.queryByCommand(realm: Realm, roomId: String, botId: String, commandName: String): RealmQuery<RoomCommandEntity> =
        queryByRoom(realm, roomId).equalTo("botId", botId).equalTo("commandName", commandName)
