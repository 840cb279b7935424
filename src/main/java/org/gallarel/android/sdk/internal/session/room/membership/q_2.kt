package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.internal.database.model.RoomAppEntity

/**
 * Query builder for the apps of a room (written under the name its importer uses). Stored apps
 * carry no room id, so the apps are matched by id alone.
 */
internal class q_2(private val realm: Realm, private val roomId: String) {
    fun l(appIds: List<String>): RealmQuery<RoomAppEntity> {
        return realm.where(RoomAppEntity::class.java)
                .`in`(RoomAppEntity::id.name, appIds.toTypedArray())
    }
}
