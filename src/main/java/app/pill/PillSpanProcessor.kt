/*
 * Turns permalink links in rendered message text into PillSpan chips. The text is split at a reply
 * divider marker, and every PermalinkSpan is collected and processed from last to first. For each
 * link, a MatrixItem is resolved through the active session (room members, user cache, rooms and
 * events) and wrapped in a PillSpan. When the item is not MatrixItem.Unresolved, the link's text
 * in a builder becomes one object-replacement character carrying the pill plus a fresh URLSpan.
 * Otherwise the pill simply overlays the original link range. Instances come from the assisted
 * factory, which supplies the room id used for member and event lookups.
 */
package app.pill

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.core.di.ActiveSessionHolder
import app.directory.DirectoryUserItems
import app.extensions.NullableBooleans
import app.permalink.ParsedPermalink
import app.permalink.PermalinkParser
import app.arrays.ArrayIds
import app.resources.ResourceIds
import app.matrix.MatrixItem
import app.matrix.MatrixItemFactory
import app.spans.PermalinkSpan
import com.bumptech.glide.Glide
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PillSpanProcessor @AssistedInject constructor(@Assisted private val roomId: String?,
                                                 private val context: Context,
                                                 private val avatarRenderer: AvatarRenderer,
                                                 private val sessionHolder: ActiveSessionHolder
) : EventHtmlRenderer.TextPostProcessor{

    @AssistedFactory
    interface PillProcessorFactory {
        fun create(roomId: String): PillSpanProcessor
    }

    override fun render(renderedText: Spannable) {
        process(renderedText)
    }

    private fun processPills(spannable: Spannable) {
        // 1. Split reply vs main
        val repDivider = " > REP < "
        // A divider found at index 0 is treated the same as no divider, because only a positive
        // index splits the text.
        val repIndex = spannable.indexOf(repDivider)

        val replySpans: List<Pair<PermalinkSpan, Boolean>>
        val mainSpans: List<Pair<PermalinkSpan, Boolean>>

        if (repIndex > 0) {
            // Spans at or after the divider are flagged as reply spans; that flag is later passed
            // to buildPill as resolveEvents, so only reply links may resolve to events.
            replySpans = spannable.getSpans(repIndex, spannable.length, PermalinkSpan::class.java)
                    .map { it to true }
            mainSpans = spannable.getSpans(0, repIndex, PermalinkSpan::class.java)
                    .map { it to false }
        } else {
            replySpans = emptyList()
            mainSpans = spannable.getSpans(0, spannable.length, PermalinkSpan::class.java)
                    .map { it to false }
        }

        // 2. Merge + sort by start descending
        val allSpans = (replySpans + mainSpans)
                .sortedByDescending { pair ->
                    spannable.getSpanStart(pair.first)
                }

        // 3. Apply pills back-to-front
        for ((range, isReply) in allSpans) {
            val permalinkSpan = range
            applyPill(isReply, permalinkSpan, spannable)
        }
    }

    private fun attachSpan(
            spannable: Spannable,
            span: PillSpan,
            start: Int,
            end: Int
    ) {
        spannable.setSpan(
                span,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Records the same start and end on the pill that were just used for its span.
        span.setBounds(start, end)
    }



    private fun applyPill(
            isReply: Boolean,
            permalink: PermalinkSpan,
            spannable: Spannable
    ) {
        // The URL is read before the PermalinkSpan may be removed below, because it is reused for
        // the new URLSpan.
        val uri = permalink.getURL()

        val pillSpan =
                buildPill(permalink, isReply)
                        ?: return

        val start = spannable.getSpanStart(permalink)
        val end = spannable.getSpanEnd(permalink)

        // Drops any other span lying wholly inside the link range, such as inline styling, so it
        // does not draw over the pill. PermalinkSpans and spans reaching beyond the range are
        // kept.
        spannable.getSpans(start, end, Any::class.java).forEach {
            if (it !is PermalinkSpan &&
                    spannable.getSpanStart(it) >= start &&
                    spannable.getSpanEnd(it) <= end
            ) {
                spannable.removeSpan(it)
            }
        }

        if (pillSpan.matrixItem !is MatrixItem.Unresolved) {
            spannable.removeSpan(permalink)

            // A builder link longer than one character is collapsed. For example, "@alice:host"
            // (11 characters) at start 10 becomes one U+FFFC at 10..11. A single-character link or
            // a plain Spannable keeps its original range instead.
            val useSpaceAnchor =
                    spannable is SpannableStringBuilder && (end - start) > 1

            if (useSpaceAnchor) {
                (spannable as SpannableStringBuilder)
                        .replace(start, end, "\uFFFC")

                val newEnd = start + 1
                attachSpan(spannable, pillSpan, start, newEnd)
                PillDebugLogger.logAddPill(
                        source = "PillsPostProcessor",
                        matrixItem = pillSpan.matrixItem,
                        isReply = isReply,
                        start = start,
                        end = newEnd,
                        placeholder = true,
                        coveredText = spannable
                )

            } else {
                attachSpan(spannable, pillSpan, start, end)

                PillDebugLogger.logAddPill(
                        source = "PillsPostProcessor",
                        matrixItem = pillSpan.matrixItem,
                        isReply = isReply,
                        start = start,
                        end = end,
                        placeholder = false,
                        coveredText = spannable
                )
            }
            // Re-adds a plain URLSpan over the pill's range so the chip still opens the link when
            // tapped.
            spannable.setSpan(
                    URLSpan(uri),
                    start,
                    if (useSpaceAnchor) start + 1 else end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // For an Unresolved item the original PermalinkSpan and text stay in place, and the
            // pill is only layered over them.
            attachSpan(spannable, pillSpan, start, end)
        }
    }

    fun process(spannable: Spannable) {
        processPills(spannable)
    }



    private fun createPill(
            item: MatrixItem,
            resolve: Boolean
    ): PillSpan {
        val glide =  Glide.with(context)

        return PillSpan(
                glide = glide,
                avatarRenderer = avatarRenderer,
                context = context,
                matrixItem = item,
                resolveEvents = resolve
        )
    }

    /**
     * Returns null, leaving the link as it is, when there is no active session, the session gives
     * no permalink service, the URL is not accepted for the configured hosts, the parse result is
     * neither a room nor a user/event permalink, or the resolver finds nothing.
     */
    private fun buildPill(
            permalink: PermalinkSpan,
            resolveEvents: Boolean
    ): PillSpan? {
        val permalinkHosts =context.resources.getStringArray(ArrayIds.permalinkHosts)

        val session = sessionHolder.getSafeActiveSession()

        val urlService = session?.permalinkService()
        val isPermalink =
                if (session != null && urlService != null) {
                    urlService.isPermalinkSupported(
                            hosts = permalinkHosts,
                            url = permalink.getURL()
                    )
                } else null

        return if (NullableBooleans.orFalse(isPermalink)) {
            val url = permalink.getURL()

            val matrixitem = when (val parsed = PermalinkParser.parse(url)) {
                is ParsedPermalink.RoomPermalink -> {
                    resolveRoomPill(parsed)
                }
                is ParsedPermalink.UserOrEventPermalink -> {
                    resolveUserPill(parsed, resolveEvents)
                }
                else -> null
            } ?: return null
            createPill(matrixitem, resolveEvents)
        } else {
            null
        }
    }

    /**
     * Looks up the permalink id as a member of this processor's room when a room id was given.
     * Otherwise, or when no member is found, it falls back to the session's user cache.
     */
    private fun resolveRoomPill(permalink: ParsedPermalink.RoomPermalink): MatrixItem? {
        roomId?.let { roomId ->
            sessionHolder.getSafeActiveSession()?.roomService?.getRoomMember(permalink.id, roomId)?.let { member ->
                return MatrixItemFactory.fromMember(member)
            }
        }

        val user = sessionHolder.getSafeActiveSession()?.userCache?.get(permalink.id)
        return user?.let(DirectoryUserItems::toMatrixItem)
    }

    private fun resolveUserPill(
            permalink: ParsedPermalink.UserOrEventPermalink,
            resolveEvents: Boolean
    ): MatrixItem? {
        // Without an event id the item is chosen from the room lookup: an alias stays an Alias, a
        // room of type "m.space" becomes a Space, and anything else, including a failed lookup,
        // becomes a Mention.
        return when (permalink.eventId) {
            null -> {
                val room = sessionHolder.getSafeActiveSession()?.roomService?.getByIdOrAlias(permalink.id)

                when {
                    permalink.isAlias -> {
                        MatrixItem.Alias(
                                permalink.id,
                                room?.displayName,
                                room?.avatarUrl
                        )
                    }
                    room?.roomType == "m.space" -> {
                        MatrixItem.Space(
                                permalink.id,
                                room.displayName,
                                room.avatarUrl
                        )
                    }
                    else -> {
                        MatrixItem.Mention(
                                permalink.id,
                                room?.displayName,
                                room?.avatarUrl
                        )
                    }
                }
            }

            else -> {
                // Event links produce no pill unless resolveEvents is set, which processPills does
                // only for reply spans.
                if (resolveEvents) {
                    resolveEventPill(permalink)
                } else {
                    null
                }
            }
        }
    }

    private fun resolveEventPill(permalink: ParsedPermalink.UserOrEventPermalink): MatrixItem? {
        // False whenever roomId is null, so event links are then always treated as pointing to
        // another room.
        val sameRoom = permalink.id == roomId

        if (sameRoom) {
            val session = sessionHolder.getSafeActiveSession()
            // eventId is non-null here, because resolveUserPill calls this only on its non-null
            // eventId branch.
            val event = session?.eventService()?.findEvent(permalink.id, permalink.eventId!!)
            val member = event?.senderId?.let { senderId ->
                session?.roomService?.getRoomMember(senderId, permalink.id)
            }
            // The label names the sender when the event and its sender's membership are both
            // found, and falls back to the unknown-sender string otherwise.
            val senderName = member?.let {
                context.getString(ResourceIds.eventFromSender, it.displayName)
            } ?: context.getString(ResourceIds.eventUnknownSender)
            return MatrixItem.Mention(
                    permalink.id,
                    senderName,
                    member?.avatarUrl,
                    member?.displayName
            )
        }

        // For another room the label describes the room instead: a resolved name, the raw id for
        // an alias whose room is unknown, or the unknown-room string.
        val room = sessionHolder.getSafeActiveSession()?.roomService?.getByIdOrAlias(permalink.id)

        return when {
            permalink.isAlias -> {
                MatrixItem.Alias(
                        permalink.id,
                        context.getString(
                                ResourceIds.eventInRoom,
                                room?.displayName ?: permalink.id
                        ),
                        room?.avatarUrl,
                        room?.displayName
                )
            }
            room != null -> {
                MatrixItem.Mention(
                        permalink.id,
                        context.getString(
                                ResourceIds.eventInRoom,
                                room.displayName
                        ),
                        room.avatarUrl,
                        room.displayName
                )
            }
            else -> {
                MatrixItem.Mention(
                        permalink.id,
                        context.getString(ResourceIds.eventInUnknownRoom)
                )
            }
        }
    }

}
