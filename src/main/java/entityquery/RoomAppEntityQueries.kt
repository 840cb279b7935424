package entityquery

import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.internal.database.model.RoomAppEntity

/**
 * The stored app with this id (its primary key).
 */
internal fun where(companion: RoomAppEntity.Companion, realm: Realm, id: String): RealmQuery<RoomAppEntity> {
    return realm.where(RoomAppEntity::class.java)
            .equalTo(RoomAppEntity::id.name, id)
}
