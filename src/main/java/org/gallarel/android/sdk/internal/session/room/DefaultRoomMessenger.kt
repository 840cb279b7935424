/*
 * Turns each requested message, reply, edit, reaction, poll, media or location into event content,
 * stores it as a local echo, then sends it to the room's API. Every path goes through send, which
 * creates the echo under a fresh transaction id and launches a coroutine. That coroutine waits on
 * one mutex shared by all sends of this messenger, may build final content first (such as an
 * upload), encrypts when it can, posts, and marks the echo SENT or FAILED. The sending map lets
 * cancelEvent stop an unfinished send and delete its echo. Redactions and read receipts go
 * straight to the API, with no echo and no queue.
 */
package org.gallarel.android.sdk.internal.session.room

import android.content.Context
import android.net.Uri
import app.message.MessageContent
import app.room.messaging.RoomMessenger
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.file.FileService
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.message.BotCommandInfo
import io.valleria.chat.api.session.room.model.message.CardInfo
import io.valleria.chat.api.session.room.model.message.PollType
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.common.di.MoshiProvider
import io.valleria.common.task.TaskExecutor
import io.valleria.common.utils.Cancelable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.session.db.JsonDb
import org.gallarel.android.sdk.internal.session.db.RoomQueries
import org.gallarel.android.sdk.internal.session.db.SendState
import org.gallarel.android.sdk.internal.session.db.toEntity
import timber.log.Timber
import java.util.UUID

/**
 * Sends the events of a room. Each one is shown at once as a local echo at the end of the
 * timeline, then sent under its transaction id; the sync that brings the event back replaces the
 * echo, and an echo whose sending failed stays marked so.
 */
internal class DefaultRoomMessenger(
        private val context: RoomContext,
        private val taskExecutor: TaskExecutor,
        private val fileService: FileService,
        private val appContext: Context,
        /** The crypto of the session: events of an encrypted room are sent encrypted. */
        private val crypto: () -> crypto.CryptoManager?
) : RoomMessenger {

    /**
     * Used by toMap and sendPoll to turn typed objects into plain JSON values for event content.
     */
    private val moshi = MoshiProvider.providesMoshi()

    /** The room's events go out one at a time, in the order they were asked for. */
    private val sendQueue = Mutex()

    /** The sends not yet done, by the transaction id of their local echo. */
    private val sending = java.util.concurrent.ConcurrentHashMap<String, Cancelable>()

    /**
     * The echo is written before the coroutine starts, so it appears even while earlier sends hold
     * the queue. The before step runs inside the lock, so an upload delays every send queued
     * behind it; its result replaces content both in the echo and in the request.
     */
    private fun send(type: String, content: Map<String, Any?>, before: (suspend () -> Map<String, Any?>)? = null): Cancelable {
        val txnId = context.newTxnId()
        createLocalEcho(txnId, type, content)
        // UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension, so
        // the lock is taken or waited on before launch returns. Because the mutex serves its
        // waiters in arrival order, events go out in the order the methods were called.
        val job = taskExecutor.executorScope.launch(start = CoroutineStart.UNDISPATCHED) { sendQueue.withLock {
            // Once the lock is held, this suspends so that the network and database work resumes
            // on the scope's dispatcher rather than on the caller's thread.
            yield()
            try {
                val finalContent = before?.invoke() ?: content
                // For a media event this swaps the device file URL in the echo for the uploaded
                // one.
                updateEcho(txnId) { it.content = JsonDb.toJson(finalContent) }
                updateEcho(txnId) { it.sendStateStr = SendState.SENDING.name }
                // The event is encrypted only when the session has crypto and the room is
                // encrypted; the encrypted event's type and content then replace the plain ones in
                // the request.
                val encrypted = crypto()?.takeIf { context.isEncrypted() }?.let {
                    @Suppress("UNCHECKED_CAST")
                    it.encryptEvent(context.roomId, Event(type = type, content = finalContent as Map<String, Any>), false, null) as Event
                }
                // The transaction id doubles as the request's transaction id, so a repeated
                // request carries the same id as the echo.
                val response = context.request {
                    context.roomAPI.send(txnId, context.roomId, encrypted?.type ?: type, encrypted?.content ?: finalContent)
                }
                // Setting eventId to the server's id means later lookups by transaction id
                // (updateEcho, cancelEvent) no longer find this echo.
                updateEcho(txnId) {
                    it.sendStateStr = SendState.SENT.name
                    it.eventId = response.eventId
                }
            } catch (failure: Throwable) {
                Timber.e(failure, "Failed to send an event of type $type")
                updateEcho(txnId) { it.sendStateStr = SendState.FAILED.name }
            }
        } }
        // If the job has already finished, invokeOnCompletion runs at once, so the entry never
        // stays in the map.
        return Cancelable { job.cancel() }.also { cancelable ->
            sending[txnId] = cancelable
            job.invokeOnCompletion { sending.remove(txnId) }
        }
    }

    /**
     * The echo uses the transaction id as its event id and keeps only non-null content values. Its
     * display index is one past the highest pending echo, else one past the live chunk's highest,
     * else 1. For example, with no pending echoes and a live chunk maximum of 41, the echo gets 42
     * and the next one 43.
     */
    private fun createLocalEcho(txnId: String, type: String, content: Map<String, Any?>) {
        context.monarchy.runTransactionSync { realm ->
            val room = RoomQueries.getOrCreateRoom(realm, context.roomId)
            val event = Event(type = type, eventId = txnId, content = content.filterValues { it != null }.mapValues { it.value!! },
                    originServerTs = System.currentTimeMillis(), senderId = context.userId, roomId = context.roomId)
            val entity = realm.copyToRealm(event.toEntity(context.roomId, SendState.UNSENT))
            val index = (room.sendingTimelineEvents.maxOfOrNull { it.displayIndex }
                    ?: RoomQueries.liveChunk(realm, context.roomId)?.timelineEvents?.maxOfOrNull { it.displayIndex } ?: 0) + 1
            room.sendingTimelineEvents.add(context.syncResponseHandler.newTimelineEvent(realm, context.roomId, entity, index))
        }
    }

    /**
     * Does nothing when the room or the echo is gone, for example after cancelEvent or once the
     * echo's event id holds the server id.
     */
    private fun updateEcho(txnId: String, change: (EventEntity) -> Unit) {
        context.monarchy.runTransactionSync { realm ->
            RoomQueries.room(realm, context.roomId)?.sendingTimelineEvents?.firstOrNull { it.eventId == txnId }?.root?.let(change)
        }
    }

    /**
     * The adapter is chosen by the object's runtime class, and the cast assumes the object
     * serializes to a JSON object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toMap(content: Any): Map<String, Any?> = moshi.adapter(content.javaClass).toJsonValue(content) as Map<String, Any?>

    /**
     * Options are added last, so an option key overrides the same content key; options {"body":
     * "x"} replace the body.
     */
    private fun withOptions(content: Map<String, Any?>, options: Map<String, Any?>?): Map<String, Any?> = content + options.orEmpty()

    /**
     * Neither step affects sends already launched; they go on in the executor's scope.
     */
    override fun close() = Unit

    override fun flush() = Unit

    /**
     * An emote and a plain text message differ only in msgtype.
     */
    override fun sendTextMessage(body: CharSequence, format: String?, isEmote: Boolean, options: Map<String, Any>?): Cancelable =
            send("m.room.message", withOptions(mapOf("msgtype" to if (isEmote) "m.emote" else "m.text", "body" to body.toString()), options))

    /**
     * A null format falls back to "org.matrix.custom.html".
     */
    override fun sendFormattedTextMessage(body: String, formattedBody: String, format: String?, options: Map<String, Any>?): Cancelable =
            send("m.room.message", withOptions(mapOf("msgtype" to "m.text", "body" to body, "format" to (format ?: "org.matrix.custom.html"),
                    "formatted_body" to formattedBody), options))

    override fun sendEmote(body: String, options: Map<String, Any>?): Cancelable = sendTextMessage(body, null, true, options)

    /**
     * The query id travels under "callback_data".
     */
    override fun sendCallQuery(body: String, queryId: String, options: Map<String, Any>?): Cancelable =
            send("m.room.message", withOptions(mapOf("msgtype" to "m.callquery", "body" to body, "callback_data" to queryId), options))

    /**
     * With no info, "bot_command" is null; the echo drops it, but the map handed to the API still
     * holds the key.
     */
    override fun sendCommand(command: String, info: BotCommandInfo?, options: Map<String, Any>?): Cancelable =
            send("m.room.message", withOptions(mapOf("msgtype" to "m.command", "body" to command, "bot_command" to info?.let(::toMap)), options))

    override fun sendCard(body: String, card: CardInfo?, options: Map<String, Any>?): Cancelable =
            send("m.room.message", withOptions(mapOf("msgtype" to "m.card", "body" to body, "cards" to card?.let(::toMap)), options))

    /** A mini-app shared into the room, as a card that names it. */
    override fun sendApp(app: AppSummary, options: Map<String, Any>?): Cancelable =
            send("m.room.message", withOptions(mapOf("msgtype" to "m.card", "body" to (app.title ?: app.id), "app" to toMap(app)), options))

    /** A media message sent again before its file reached the server (its "url" still the device's file) has the file uploaded first. */
    override fun sendMessage(stub: MessageContent): Cancelable {
        val content = toMap(stub)
        val localFile = (content["url"] as? String)?.takeUnless { it.startsWith("mxc://") } ?: return send("m.room.message", content)
        return send("m.room.message", content) {
            content + ("url" to upload(Uri.parse(localFile), (content["info"] as? Map<*, *>)?.get("mimetype") as? String, stub.body))
        }
    }

    /**
     * Reads the whole file into memory and throws when the resolver gives no stream; send's catch
     * then marks the echo FAILED. The returned string becomes the event's "url".
     */
    private suspend fun upload(uri: Uri, mimeType: String?, name: String?): String {
        val bytes = appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Cannot read $uri")
        return fileService.uploadMedia(bytes, mimeType ?: "application/octet-stream", name)
    }

    override fun sendEvent(eventType: String, content: Map<String, Any>): Cancelable = send(eventType, content)

    /** A reply: the stub's relation names the event replied to; in a thread, [timelineStart] is the thread's root. */
    override fun sendQuotedTextMessage(stub: MessageContent, body: String, format: String?, isMarkdown: Boolean, timelineStart: String?,
                                       options: Map<String, Any>?): Cancelable {
        // The reply target is the in-reply-to event when set, else the relation's own event id.
        val replyTo = stub.relatesTo?.inReplyTo?.eventId ?: stub.relatesTo?.eventId
        val thread = timelineStart?.let { mapOf("rel_type" to "m.thread", "event_id" to it) }.orEmpty()
        // With no reply target "m.relates_to" is null, so the thread relation is not sent either.
        return send("m.room.message", withOptions(mapOf("msgtype" to "m.text", "body" to body,
                "m.relates_to" to replyTo?.let { thread + mapOf("m.in_reply_to" to mapOf("event_id" to it)) }), options))
    }

    /** An edit: the stub's new content replaces the event its relation names. */
    override fun sendEdit(stub: MessageContent): Cancelable {
        // Throws to the caller before any echo exists when the stub's relation has no event id.
        val target = stub.relatesTo?.eventId ?: error("An edit names the event it replaces")
        // The stub's own fields come first and are overridden: a body "hi" goes out as "* hi" with
        // a replace relation to the target.
        return send("m.room.message", toMap(stub) + mapOf("body" to "* ${stub.body}",
                "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to target)))
    }

    /** A reaction: the stub's relation names the event and the key. */
    override fun sendReaction(stub: MessageContent): Cancelable {
        // A stub without a relation throws here, before any echo is created.
        val relation = stub.relatesTo ?: error("A reaction names its event and key")
        return send("m.reaction", mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to relation.eventId, "key" to relation.key)))
    }

    /**
     * Fire and forget: runCatching discards any failure, and nothing is sent when the stub's
     * relation has no event id.
     */
    override fun markRead(stub: MessageContent) {
        stub.relatesTo?.eventId?.let { eventId ->
            taskExecutor.executorScope.launch {
                runCatching { context.request { context.roomAPI.sendReceipt(context.roomId, "m.read", eventId, emptyMap()) } }
            }
        }
    }

    override fun sendPoll(type: PollType, pollTitle: String, answers: List<*>, options: Map<String, Any>?): Cancelable {
        // The poll kind is the JSON value Moshi makes of the enum.
        val kind = moshi.adapter(PollType::class.java).toJsonValue(type)
        // Each answer id joins its position and a random UUID, so the first answer's id starts
        // with "0-" and ids stay unique across polls.
        val pollAnswers = answers.mapIndexed { index, answer -> mapOf("id" to "$index-${UUID.randomUUID()}", "m.text" to answer.toString()) }
        return send("m.poll.start", withOptions(mapOf("body" to pollTitle, "m.poll.start" to mapOf("question" to mapOf("m.text" to pollTitle),
                "kind" to kind, "max_selections" to 1, "answers" to pollAnswers)), options))
    }

    /**
     * A vote carries exactly one answer id and references the poll's start event.
     */
    override fun voteToPoll(pollEventId: String, answerId: String, options: Map<String, Any>?): Cancelable =
            send("m.poll.response", withOptions(mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to pollEventId),
                    "m.poll.response" to mapOf("answers" to listOf(answerId))), options))

    /**
     * The end event references the poll's start event and carries fixed text.
     */
    override fun endPoll(pollEventId: String, options: Map<String, Any>?): Cancelable =
            send("m.poll.end", withOptions(mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to pollEventId),
                    "m.text" to "Ended poll"), options))

    /** One position of the live location share that the beacon info event [beaconInfoEventId] started. */
    override fun sendLiveLocation(beaconInfoEventId: String, latitude: Double, longitude: Double, uncertainty: Double?): Cancelable =
            send("m.beacon", mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to beaconInfoEventId),
                    "m.location" to mapOf("uri" to "geo:$latitude,$longitude" + (uncertainty?.let { ";u=$it" } ?: "")), "m.ts" to System.currentTimeMillis()))

    /**
     * Each attachment gets its own echo and queued send, all sharing one thread relation when
     * parentThreadId is set. The returned Cancelable cancels every one of them.
     */
    override fun sendMedias(medias: List<ContentAttachmentData>, compressBeforeSending: Boolean, roomIds: Set<String>?, parentThreadId: String?,
                            options: Map<String, Any>?): Cancelable {
        val thread = parentThreadId?.let { RelationDefaultContent(type = "m.thread", eventId = it) }
        val sends = medias.map { sendMedia(it, compressBeforeSending, roomIds, null, thread, options) }
        return Cancelable { sends.forEach { it.cancel() } }
    }

    /** Uploads the file, then sends the event that shows it, with its "mxc://" URL; until then its local echo shows the device's file. */
    override fun sendMedia(media: ContentAttachmentData, compressBeforeSending: Boolean, roomIds: Set<String>?, timelineStart: String?,
                           relatesTo: RelationDefaultContent?, options: Map<String, Any>?): Cancelable {
        // The when covers every attachment type; a voice message is sent as m.audio and marked
        // through the extra voice keys below.
        val msgType = when (media.type) {
            ContentAttachmentData.Type.IMAGE -> "m.image"
            ContentAttachmentData.Type.VIDEO -> "m.video"
            ContentAttachmentData.Type.AUDIO, ContentAttachmentData.Type.VOICE_MESSAGE -> "m.audio"
            ContentAttachmentData.Type.FILE -> "m.file"
        }
        // Null and 0L values are dropped so that unknown sizes or durations are left out of
        // "info".
        val info = mapOf("mimetype" to media.getSafeMimeType(), "size" to media.size, "w" to media.width, "h" to media.height,
                "duration" to media.duration).filterValues { it != null && it != 0L }
        // These extra keys are added only for voice messages; the waveform falls back to an empty
        // list.
        val voice = if (media.type != ContentAttachmentData.Type.VOICE_MESSAGE) emptyMap() else mapOf("org.gallarel.msc3245.voice" to emptyMap<String, Any>(),
                "org.gallarel.msc1767.audio" to mapOf("duration" to media.duration, "waveform" to media.waveform.orEmpty()))
        val content = withOptions(mapOf("msgtype" to msgType, "body" to (media.name ?: "file"), "info" to info,
                "m.relates_to" to relatesTo?.let(::toMap)) + voice, options)
        // The echo and the first content carry the device URI so the media shows before upload;
        // the upload runs in send's queue and its URL replaces it.
        return send("m.room.message", content + ("url" to media.queryUri.toString())) {
            content + ("url" to upload(media.queryUri, media.getSafeMimeType(), media.name))
        }
    }

    /**
     * Works only while the echo still holds its transaction id. The job is cancelled first, then
     * the echo and its event are deleted in one transaction, so the cancelled send's FAILED update
     * finds nothing.
     */
    override fun cancelEvent(localEchoId: String) {
        sending.remove(localEchoId)?.cancel()
        context.monarchy.runTransactionSync { realm ->
            val room = RoomQueries.room(realm, context.roomId) ?: return@runTransactionSync
            room.sendingTimelineEvents.firstOrNull { it.eventId == localEchoId }?.let { echo ->
                room.sendingTimelineEvents.remove(echo)
                echo.root?.deleteFromRealm()
                echo.deleteFromRealm()
            }
        }
    }

    override fun redactEvent(stub: Event, reason: String?, wipeFields: List<String>?, additionalContent: Map<String, Any>?): Cancelable {
        // Throws before any request when the stub has no server event id.
        val eventId = stub.eventId ?: error("Only an event the server has can be redacted")
        val txnId = context.newTxnId()
        // Not queued behind sends and without a local echo; a null reason is filtered out and a
        // failure is only logged.
        val job = taskExecutor.executorScope.launch {
            try {
                val body = (additionalContent.orEmpty() + mapOf("reason" to reason)).filterValues { it != null }
                context.request { context.roomAPI.redactEvent(txnId, context.roomId, eventId, body) }
            } catch (failure: Throwable) {
                Timber.e(failure, "Failed to redact $eventId")
            }
        }
        // Cancelling stops only the coroutine; a request already on the wire may still take
        // effect.
        return Cancelable { job.cancel() }
    }
}
