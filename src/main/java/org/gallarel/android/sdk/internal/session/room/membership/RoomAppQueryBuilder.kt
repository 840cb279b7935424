package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.internal.database.model.RoomAppEntity

/**
 * Query builder for the apps of a room. Stored apps
 * carry no room id, so the apps are matched by id alone.
 */
internal class RoomAppQueryBuilder(private val realm: Realm, private val roomId: String) {
    fun build(appIds: List<String>): RealmQuery<RoomAppEntity> {
        return realm.where(RoomAppEntity::class.java)
                .`in`(RoomAppEntity::id.name, appIds.toTypedArray())
    }
}
