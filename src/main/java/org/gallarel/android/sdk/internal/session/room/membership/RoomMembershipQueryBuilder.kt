package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.internal.database.model.RoomCommandEntity
import query.queryByRoom

/** The query of the commands that the bots of [roomId] offer, in the order they were stored. */
internal class RoomMembershipQueryBuilder(private val realm: Realm, private val roomId: String) {
    fun build(): RealmQuery<RoomCommandEntity> = RoomCommandEntity.queryByRoom(realm, roomId)
}
