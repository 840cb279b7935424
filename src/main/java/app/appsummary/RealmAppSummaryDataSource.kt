/*
 * Reads and writes app summaries for one room in Realm through Monarchy. Both read paths build the
 * same query from the room id and the requested app ids, then map each matching entity with
 * AppSummaryMapper. One returns LiveData that updates as the data changes, and the other returns a
 * list right away. A write runs inside AppConfigTask, which passes a Realm to insertAppEvents;
 * that method logs the write and then upserts the entity by app id.
 */
package app.appsummary

import androidx.lifecycle.LiveData
import app.mapper.AppSummaryMapper
import com.zhuinden.monarchy.Monarchy
import datasource.AppDataSource
import org.gallarel.android.sdk.internal.database.model.RoomAppEntity
import entityquery.where
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.common.db.AppConfigTask
import io.realm.Realm
import io.realm.RealmQuery
import timber.log.Timber
import org.gallarel.android.sdk.internal.session.room.membership.RoomAppQueryBuilder
import io.valleria.chat.api.query.QueryStringValueProcessor

internal class RealmAppSummaryDataSource(
    private val roomId: String,
    private val monarchy: Monarchy,
    private val queryStringValueProcessor: QueryStringValueProcessor
) : AppDataSource {
    /**
     * Takes only a room id, so each source it creates is tied to one room.
     */
    interface Factory {
        fun create(roomId: String): RealmAppSummaryDataSource
    }

    /**
     * Monarchy re-emits the mapped list whenever entities that match the query change.
     */
    override fun findAppsWithChanges(appIds: List<String>): LiveData<List<AppSummary>> {
        return monarchy.findAllMappedWithChanges(
            { buildAppQuery(it, appIds) },
            { AppSummaryMapper.map(it) }
        )
    }

    override fun fetchAppsSync(appIds: List<String>): List<AppSummary> {
        return monarchy.fetchAllMappedSync(
            { buildAppQuery(it, appIds) },
            { AppSummaryMapper.map(it) }
        )
    }

    override suspend fun insertApp(
        app: AppSummary,
        needUpdate: Boolean
    ) {
        AppConfigTask.execute(monarchy) { realm ->
            insertAppEvents(app, needUpdate, realm)
        }
    }

    /**
     * Both read paths share this query, so the observed results and the synchronous results cover
     * the same room and ids.
     */
    private fun buildAppQuery(realm: Realm, appIds: List<String>): RealmQuery<RoomAppEntity> {
        return RoomAppQueryBuilder(realm, roomId)
            .build(appIds)
    }

    private fun insertAppEvents(appSummary: AppSummary, needUpdate: Boolean, realm: Realm) {
        Timber.v("Insert App events in room $roomId")

        upsertApp(realm, appSummary, needUpdate)
    }

    // An existing entry is left untouched when needUpdate is true; otherwise it is refreshed.
    private fun upsertApp(realm: Realm, appSummary: AppSummary, needUpdate: Boolean) {
        // A lookup by this id decides whether to update an existing entity or insert a new one.
        val id = appSummary.id

        where(RoomAppEntity.Companion, realm, id).findFirst()?.let {
            if (needUpdate) {
                return
            }
            it.type = appSummary.type
            it.url = appSummary.url
            it.identifier = appSummary.identifier
            it.botName = appSummary.botName
            it.botId = appSummary.botId
            it.iconUrl = appSummary.iconUrl
            it.bannerUrl = appSummary.bannerUrl
            it.description = appSummary.description
            it.title = appSummary.title
            it.action = appSummary.action
            // Returning here keeps the code from going on to insert a second entity with the same
            // id.
            return
        }

        // Fills the same ten fields as the update branch, so a new field must be added in both
        // places.
        val entity = RoomAppEntity(id).apply {
            this.type = appSummary.type
            this.url = appSummary.url
            this.identifier = appSummary.identifier
            this.botName = appSummary.botName
            this.botId = appSummary.botId
            this.iconUrl = appSummary.iconUrl
            this.bannerUrl = appSummary.bannerUrl
            this.description = appSummary.description
            this.title = appSummary.title
            this.action = appSummary.action
        }
        realm.insert(entity)
    }
}
