package org.gallarel.android.sdk.internal.session.filter

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.FilterEntity

/**
 * The sync filter of the session, kept in its database: the filter sent to the homeserver, the
 * id the homeserver gave it, and the filter of the room timelines used when paginating.
 */
internal class DefaultFilterRepository(private val monarchy: Monarchy) : FilterRequests {

    private fun <T> read(block: (FilterEntity?) -> T): T =
            Realm.getInstance(monarchy.realmConfiguration).use { realm -> block(realm.where(FilterEntity::class.java).findFirst()) }

    /** Stores the filter; a new filter body forgets the id the homeserver gave the old one. */
    override suspend fun createFilter(filter: Filter, filterId: String?, roomEventFilter: RoomEventFilter): Any {
        monarchy.runTransactionSync { realm ->
            val entity = realm.where(FilterEntity::class.java).findFirst() ?: realm.createObject(FilterEntity::class.java)
            val body = filter.toJSONString()
            if (entity.filterBodyJson != body) entity.filterId = ""
            entity.filterBodyJson = body
            entity.roomEventFilterJson = roomEventFilter.toJSONString()
            filterId?.let { entity.filterId = it }
        }
        return Unit
    }

    override suspend fun deleteFilter(): Any {
        monarchy.runTransactionSync { it.delete(FilterEntity::class.java) }
        return Unit
    }

    /** The filter of the room timelines, as JSON. */
    override suspend fun getFilter(): Any = read { it?.roomEventFilterJson?.takeIf { json -> json.isNotEmpty() } ?: FilterFactory.instance.createMessageEventFilter(20).toJSONString() }

    /** The id of the sync filter, or its JSON body while the homeserver has not given it one. */
    override suspend fun getSyncFilter(): Any = read { entity ->
        entity?.filterId?.takeIf { it.isNotEmpty() } ?: entity?.filterBodyJson?.takeIf { it.isNotEmpty() } ?: FilterFactory.instance.createDefaultFilter().toJSONString()
    }
}
