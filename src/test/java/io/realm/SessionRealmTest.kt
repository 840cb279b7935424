/*
 * Robolectric tests of the Realm mediators and proxies for the session, auth, global and
 * account-data schemas. Each test opens its own named realm file through open, which also records
 * the realm so closeAll can close it after the test. They write entity graphs through copyToRealm
 * and insert, read them back through links, lists, value lists and backlink queries, and check
 * that primary keys, null values, transactions and schema mismatches are refused with the expected
 * exceptions.
 */
package io.realm

import io.realm.exceptions.RealmMigrationNeededException
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.valleria.auth.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.database.model.ChunkEntity
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity
import org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionRealmTest {

    private val opened = mutableListOf<Realm>()

    @After
    fun closeAll() {
        // isClosed skips realms a test already closed itself, as in
        // aFileOpenedWithAnotherModuleNeedsAMigration.
        opened.forEach { if (!it.isClosed) it.close() }
    }

    /**
     * Builds a configuration for one file name, module and schema version, 1 unless given; a realm
     * that fails to open is never recorded.
     */
    private fun open(name: String, module: Any, version: Long = 1): Realm {
        val configuration = RealmConfiguration.Builder().name(name).schemaVersion(version).modules(module).build()
        return Realm.getInstance(configuration).also { opened.add(it) }
    }

    /**
     * Builds an unmanaged timeline event in room !room whose root event and annotations share its
     * eventId, with the eventId also as message body and timestamp 7.
     */
    private fun timelineEvent(eventId: String, type: String) = TimelineEventEntity(
            eventId = eventId,
            roomId = "!room",
            root = EventEntity(eventId = eventId, type = type, content = "{\"body\":\"$eventId\"}", originServerTs = 7L),
            annotations = EventAnnotationsSummaryEntity(eventId = eventId, roomId = "!room")
    )

    @Test
    fun eachModuleOpensWithItsClasses() {
        // Each mediator's modelClasses must appear in the schema under the simple class name the
        // mediator reports, and a new file holds no rows of any of them.
        for ((name, module) in listOf("session" to SessionRealmModuleMediator(), "auth" to AuthRealmModuleMediator(),
                "global" to GlobalRealmModuleMediator(), "account" to AccountDataRealmModuleMediator())) {
            val realm = open("modules-$name.realm", module)
            for (clazz in module.modelClasses) {
                assertTrue(realm.schema.contains(module.getSimpleClassName(clazz)))
                assertEquals(0L, realm.where(clazz).count())
            }
        }
    }

    @Test
    fun roomWrittenThroughProxiesReadsBackWithLinksListsAndBacklinks() {
        val realm = open("session-graph.realm", SessionRealmModuleMediator())
        realm.executeTransaction {
            val chunk = ChunkEntity(prevToken = "p1", isLastForward = true)
            chunk.timelineEvents.add(timelineEvent("\$e1", "m.room.message"))
            chunk.timelineEvents.add(timelineEvent("\$e2", "m.reaction"))
            val room = RoomEntity(roomId = "!room", membershipStr = "JOIN", membersLoadStatusStr = "NONE")
            room.chunks.add(chunk)
            // Copying the room copies the whole unmanaged graph with it: chunk, timeline events,
            // their root events and annotations.
            it.copyToRealm(room)
        }

        val room = realm.where(RoomEntity::class.java).equalTo("roomId", "!room").findFirst()!!
        assertEquals("JOIN", room.membershipStr)
        val chunk = room.chunks.single()
        assertEquals("p1", chunk.prevToken)
        assertTrue(chunk.isLastForward)
        // List order is kept as added.
        assertEquals(listOf("\$e1", "\$e2"), chunk.timelineEvents.map { it.eventId })
        assertEquals("m.reaction", chunk.timelineEvents[1].root!!.type)
        assertEquals(7L, chunk.timelineEvents[0].root!!.originServerTs)

        // Querying through the link field root.type finds only the reaction event.
        val reaction = realm.where(TimelineEventEntity::class.java).equalTo("root.type", "m.reaction").findAll().single()
        assertEquals("\$e2", reaction.eventId)
        // chunk and room are backlink results: the reaction reaches its chunk and that chunk
        // reaches its room, each a single owner here.
        assertEquals("!room", reaction.chunk!!.single().room!!.single().roomId)
        // A query can cross two lists and a link: chunks, then timelineEvents, then root.
        assertEquals(1L, realm.where(RoomEntity::class.java).equalTo("chunks.timelineEvents.root.type", "m.reaction").count())
        assertEquals("\$e2", realm.where(EventAnnotationsSummaryEntity::class.java).equalTo("eventId", "\$e2").findFirst()!!.eventId)

        // maxDepth 1 copies the room and its chunks with their fields, but the chunks' timeline
        // events, one level deeper, come back empty.
        val detached = realm.copyFromRealm(room, 1)
        assertEquals("p1", detached.chunks.single().prevToken)
        assertTrue(detached.chunks.single().isLastForward)
        assertTrue(detached.chunks.single().timelineEvents.isEmpty())

        // Deleting the root event object leaves the timeline event in place with a null link.
        realm.executeTransaction { reaction.root!!.deleteFromRealm() }
        assertNull(realm.where(TimelineEventEntity::class.java).equalTo("eventId", "\$e2").findFirst()!!.root)
        // Deleting an element from the realm also removes it from the managed list that held it,
        // seen through the chunk read earlier.
        realm.executeTransaction { realm.where(TimelineEventEntity::class.java).equalTo("eventId", "\$e1").findFirst()!!.deleteFromRealm() }
        assertEquals(listOf("\$e2"), chunk.timelineEvents.map { it.eventId })
    }

    @Test
    fun insertWritesFieldsListsAndValueListsThroughTheNativePath() {
        val realm = open("session-insert.realm", SessionRealmModuleMediator())
        val summary = RoomSummaryEntity(roomId = "!space", displayName = "Space", notificationCount = 3)
        summary.aliases.addAll(listOf("#a:hs", "#b:hs"))
        summary.tags.add(RoomTagEntity(tagName = "m.favourite", tagOrder = 0.5))
        val child = SpaceChildSummaryEntity(childRoomId = "!child", order = "a")
        child.viaServers.add("hs.example")
        summary.children.add(child)
        // insert writes the unmanaged graph without returning managed copies, so the result is
        // checked by a new query.
        realm.executeTransaction { it.insert(summary) }

        val stored = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", "!space").findFirst()!!
        assertEquals("Space", stored.displayName)
        assertEquals(3, stored.notificationCount)
        // String value lists keep their order.
        assertEquals(listOf("#a:hs", "#b:hs"), stored.aliases.toList())
        assertEquals(0.5, stored.tags.single().tagOrder!!, 0.0)
        assertEquals(listOf("hs.example"), stored.children.single().viaServers.toList())
        assertEquals("!child", stored.children.single().childRoomId)
        // The tag list can be queried through tags.tagName.
        assertEquals(1L, realm.where(RoomSummaryEntity::class.java).equalTo("tags.tagName", "m.favourite").count())
    }

    /**
     * Every call builds the same primary key, !r@u, so the rows differ only in displayName and
     * isDirect.
     */
    private fun member(displayName: String, isDirect: Boolean = false) = RoomMemberSummaryEntity(
            primaryKey = "!r@u", userId = "@u", roomId = "!r", displayName = displayName, isDirect = isDirect,
            membershipStr = "JOIN", userTypeStr = "USER")

    @Test
    fun primaryKeysDecideBetweenInsertUpdateAndRejection() {
        val realm = open("session-pk.realm", SessionRealmModuleMediator())
        realm.executeTransaction { it.insert(member("old")) }

        // A second plain insert with the same key throws, and the failed transaction leaves the
        // first row unchanged.
        assertThrows(RealmPrimaryKeyConstraintException::class.java) {
            realm.executeTransaction { it.insert(member("twice")) }
        }
        assertEquals("old", realm.where(RoomMemberSummaryEntity::class.java).findFirst()!!.displayName)

        // insertOrUpdate and copyToRealmOrUpdate replace the row with the same key instead of
        // adding one, so one row remains, holding the last values.
        realm.executeTransaction { it.insertOrUpdate(member("new")) }
        realm.executeTransaction { it.copyToRealmOrUpdate(member("newer", isDirect = true)) }
        val rows = realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", "!r").findAll()
        assertEquals(1, rows.size)
        assertEquals("newer", rows[0]!!.displayName)
        assertTrue(rows[0]!!.isDirect)

        assertThrows(io.realm.exceptions.RealmException::class.java) {
            // createObject without a primary key value is refused for this class.
            realm.executeTransaction { it.createObject(RoomMemberSummaryEntity::class.java) }
        }
        assertThrows(io.realm.exceptions.RealmException::class.java) {
            // Changing the primary key of a managed object is refused even inside a transaction.
            realm.executeTransaction { rows[0]!!.`realmSet$primaryKey`("!other") }
        }
    }

    @Test
    fun proxiesRejectWhatTheSchemaForbids() {
        val realm = open("session-rules.realm", SessionRealmModuleMediator())
        assertThrows(IllegalArgumentException::class.java) {
            // A default-constructed RoomAccountDataEntity is refused on insert.
            realm.executeTransaction { it.insert(RoomAccountDataEntity()) }
        }
        realm.executeTransaction { it.copyToRealm(RoomTagEntity(tagName = "m.lowpriority")) }
        val tag = realm.where(RoomTagEntity::class.java).findFirst()!!
        assertThrows(IllegalArgumentException::class.java) {
            // Setting tagName to null through the proxy interface is refused inside a transaction.
            realm.executeTransaction { (tag as org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface).`realmSet$tagName`(null) }
        }
        // Writing a managed object outside a transaction throws, and the stored value stays as it
        // was.
        assertThrows(IllegalStateException::class.java) { tag.tagName = "outside a transaction" }
        assertEquals("m.lowpriority", tag.tagName)
    }

    @Test
    fun aPushRuleReadFromAJsonStreamKeepsItsConditions() {
        val realm = open("session-json.realm", SessionRealmModuleMediator())
        // The mediator builds the push rule straight from a JSON stream, conditions list included,
        // inside the transaction.
        realm.executeTransaction { it.configuration.schemaMediator.createUsingJsonStream(PushRuleEntity::class.java, it, android.util.JsonReader(
                """{"ruleId":".m.rule.contains_user_name","conditions":[{"kind":"event_match","key":"content.body"}]}""".reader())) }
        assertEquals("content.body", realm.where(PushRuleEntity::class.java).findFirst()!!.conditions.single().key)
    }

    @Test
    fun aFileOpenedWithAnotherModuleNeedsAMigration() {
        // Closed right away, so only the file remains, written with the account-data schema.
        open("session-mismatch.realm", AccountDataRealmModuleMediator()).close()
        val error = assertThrows(RealmMigrationNeededException::class.java) {
            // Opening the same file with a different module at version 2 throws before any realm
            // is returned.
            open("session-mismatch.realm", GlobalRealmModuleMediator(), version = 2)
        }
        assertTrue(error.message!!.contains("RawCacheEntity"))
        // After the failed open the file still works with its first module at version 1, for both
        // writing and reading.
        val realm = open("session-mismatch.realm", AccountDataRealmModuleMediator())
        realm.executeTransaction { it.createObject(UserAccountDataEntity::class.java).type = "m.kept" }
        assertEquals("m.kept", realm.where(UserAccountDataEntity::class.java).findFirst()!!.type)
    }
}
