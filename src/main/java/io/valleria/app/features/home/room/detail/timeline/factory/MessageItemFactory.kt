/*
 * Turns a timeline event into the list model that draws it, choosing the builder first from the
 * event and then from its message content. create checks, in order, for a deleted event, a poll
 * start, a live location share and a voice broadcast, and builds each of these without reading
 * message content. Only after those checks is the content read and matched to its kind. Every
 * builder takes attributes made from the event's information data, and sets the avatar guideline
 * and highlight from the params, so each row lines up with its neighbours. Polls, live location
 * shares and voice broadcasts hand part of their work to their own factories.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.common.di.MoshiProvider
import android.text.TextUtils
import android.view.View
import app.matrix.MatrixItem
import app.message.ContentWithAttachmentContent
import app.message.MessageContent
import app.message.fileUrl
import app.pill.EventHtmlRenderer
import app.pill.HtmlNormalizer
import app.pill.PillSpanProcessor
import app.pill.PlainTextChecker
import com.airbnb.epoxy.EpoxyModel
import dagger.Lazy
import files.LocalFilesHelper
import io.valleria.app.R
import config.AppConfigTask
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import io.valleria.app.features.home.room.detail.timeline.item.AbsMessageItem
import app.text.FormattedEvent
import io.valleria.app.features.home.room.detail.timeline.item.MessageAudioItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageFileItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageInformationData
import io.valleria.app.features.home.room.detail.timeline.item.MessageLocationItem_
import io.valleria.app.features.home.room.detail.timeline.item.PollItem_
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.chat.api.session.room.model.message.MessagePollContent
import io.valleria.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageTextItem_
import io.valleria.app.features.home.room.detail.timeline.item.MessageVoiceItem_
import io.valleria.app.features.home.room.detail.timeline.tools.createLinkMovementMethod
import io.valleria.app.features.home.room.detail.timeline.item.RedactedMessageItem_
import io.valleria.app.features.home.room.detail.timeline.render.EventTextRenderer
import io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import io.valleria.app.features.location.UrlMapProvider
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.Card
import io.valleria.chat.api.session.room.model.message.FormattedContent
import io.valleria.chat.api.session.room.model.message.MessageCardContent
import io.valleria.chat.api.session.room.model.message.Widget
import io.valleria.app.features.home.room.detail.timeline.item.MessageCard2Item_
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.model.message.MessageEmoteContent
import io.valleria.chat.api.session.room.model.message.MessageFileContent
import io.valleria.chat.api.session.room.model.message.MessageImageContent
import io.valleria.chat.api.session.room.model.message.MessageStickerContent
import io.valleria.chat.api.session.room.model.message.MessageLocationContent
import io.valleria.chat.api.session.room.model.message.MessageNoticeContent
import io.valleria.chat.api.session.room.model.message.MessageVideoContent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.chat.api.session.room.timeline.getRepliedEventId
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.DimensionConverter
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.lib.core.utils.timer.Clock
import storage.LightweightSettingsStorage
import text.MessageText

/**
 * The item of a message ("m.room.message", or a sticker shown as its image): its text (rendered from its HTML when it has one, with
 * its links and mentions, and with the quote of the message it replies to), its image or video, or
 * its file. A deleted message gets the deleted item, a message of an unknown kind the default one.
 */
class MessageItemFactory(
    private val localFilesHelper: LocalFilesHelper,
    private val colorProvider: ColorProvider,
    private val dimensionConverter: DimensionConverter,
    private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
    private val htmlRenderer: Lazy<EventHtmlRenderer>,
    private val htmlCompressor: HtmlNormalizer,
    private val textRendererFactory: EventTextRenderer.Factory,
    private val stringProvider: StringProvider,
    private val imageContentRenderer: ImageContentRenderer,
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val messageItemAttributesFactory: MessageItemAttributesFactory,
    private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
    private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
    private val defaultItemFactory: DefaultItemFactory,
    private val noticeItemFactory: NoticeItemFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val pillsPostProcessorFactory: PillSpanProcessor.PillProcessorFactory,
    private val lightweightSettingsStorage: LightweightSettingsStorage?,
    private val spanUtils: PlainTextChecker,
    private val session: Session,
    private val clock: Clock,
    private val audioMessagePlaybackTracker: VoiceBroadcastPlaybackTracker,
    private val locationPinProvider: LocationPinProvider,
    private val vectorPreferences: VectorPreferences,
    private val urlMapProvider: UrlMapProvider,
    private val liveLocationShareMessageItemFactory: LiveLocationShareMessageItemFactory,
    private val pollItemViewStateFactory: PollItemViewStateFactory,
    private val voiceBroadcastItemFactory: VoiceBroadcastItemFactory,
    private val processBodyOfReplyToEventUseCase: ProcessBodyOfReplyToEventUseCase,
) {

    // Returns the model for params.event, or null when a delegated builder gives none; the checks
    // run from most specific to least, so a deleted poll still shows as deleted.
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event
        // Built once before any branch, since every item, the deleted one included, carries it in
        // its attributes.
        val informationData = messageInformationDataFactory.create(params)
        // Checked before the type, so a deleted event of any kind, polls and location shares
        // included, gets the deleted item; it has no content, hence null in its attributes.
        if (event.root.isRedacted()) {
            return RedactedMessageItem_()
                .leftGuideline(avatarSizeProvider.avatarSize)
                .highlighted(params.isHighlighted)
                .attributes(messageItemAttributesFactory.create(null, informationData, params.callback))
        }
        // Polls are matched on the event type rather than on message content, because
        // buildPollItem decodes the raw content itself.
        if (event.root.getClearType() in PollResponseDataFactory.POLL_START_TYPES) return buildPollItem(params, informationData)
        // Live location shares and, below, voice broadcasts go to their own factories, with
        // attributes made without message content.
        if (event.root.getClearType() in AppConfigTask.beaconInfoTypes().values()) {
            return liveLocationShareMessageItemFactory.create(params, messageItemAttributesFactory.create(null, informationData, params.callback))
        }
        if (event.root.getClearType() == VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO) {
            return voiceBroadcastItemFactory.create(params, messageItemAttributesFactory.create(null, informationData, params.callback))
        }
        // From here on the event must yield message content; when it yields none, the default item
        // is shown instead of nothing.
        val messageContent = event.getLastMessageContent() ?: return defaultItemFactory.create(params)
        // One set of attributes, made with the content, is shared by every branch of the match
        // below.
        val attributes = messageItemAttributesFactory.create(messageContent, informationData, params.callback)
        // Branches are tried top to bottom, so a content that fits an earlier type never reaches
        // the text branch. A video shows its thumbnail, taking the encrypted thumbnail's url, then
        // the plain thumbnail url, then the video's url, with only the encrypted thumbnail's key
        // info. A file is named by its file name or else its body, with size 0 when unknown. Audio
        // with a voice message indicator becomes a voice item, other audio an audio item. A card
        // uses only the first entry of cardsV2, and falls back to the default item when there is
        // none.
        return when (messageContent) {
            is MessageImageContent -> buildImageItem(messageContent, messageContent.fileUrl, messageContent.info?.mimeType,
                messageContent.info?.width, messageContent.info?.height, false, params, attributes, messageContent.encryptedFileInfo)
            is MessageVideoContent -> buildImageItem(messageContent, messageContent.videoInfo?.thumbnailFile?.url ?: messageContent.videoInfo?.thumbnailUrl ?: messageContent.url,
                messageContent.videoInfo?.mimeType, messageContent.videoInfo?.width, messageContent.videoInfo?.height, true, params, attributes,
                messageContent.videoInfo?.thumbnailFile)
            is MessageStickerContent -> buildImageItem(messageContent, messageContent.fileUrl, messageContent.info?.mimeType,
                messageContent.info?.width, messageContent.info?.height, false, params, attributes, messageContent.encryptedFileInfo)
            is MessageFileContent -> buildFileItem(messageContent, messageContent.fileName ?: messageContent.body, messageContent.info?.size ?: 0,
                messageContent.fileUrl, R.drawable.ic_timeline_file, params, attributes)
            is MessageAudioContent -> if (messageContent.voiceMessageIndicator != null) buildVoiceItem(messageContent, params, attributes) else buildAudioItem(messageContent, params, attributes)
            is MessageLocationContent -> buildLocationItem(messageContent, params, attributes)
            is MessageCardContent -> messageContent.cardInfo?.cardsV2?.firstOrNull()?.let { buildCardItem(it.card, messageContent, params, attributes) }
                ?: defaultItemFactory.create(params)
            is FormattedContent -> buildTextItem(messageContent, params, attributes)
            else -> defaultItemFactory.create(params)
        }
    }

    // Used for any formatted content: the body always passes through the reply use case, but the
    // HTML body is rendered only for a message that is not a reply.
    private fun buildTextItem(content: FormattedContent, params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*> {
        val roomId = params.event.root.roomId
        // The replied-to event is looked up only in the partial state at hand; when it is not
        // found there, repliedEvent stays null and the message is treated as no reply.
        val repliedEvent = params.event.getRepliedEventId()?.let { params.partialState.eventOf(it) }
        val body = processBodyOfReplyToEventUseCase.execute(content.body, repliedEvent)
        // HTML needs the HTML format, a formatted body and no replied event; in every other case
        // the processed plain body is rendered, so a reply's HTML body is never used.
        val rendered: CharSequence = if (content.format == FORMAT_HTML && content.formattedBody != null && repliedEvent == null) {
            // The HTML is normalised before rendering, and the pill processor gets the event's
            // room id, defaulted by orEmpty when it is absent.
            htmlRenderer.get().render(htmlCompressor.normalizeHtml(content.formattedBody!!), pillsPostProcessorFactory.create(roomId.orEmpty()))
        } else {
            textRendererFactory.create(roomId).render(body)
        }
        // An emote is prefixed with an asterisk and the sender's member name: a rendered "waves"
        // from member X reads "* X waves".
        val text: CharSequence = when (content) {
            is MessageEmoteContent -> TextUtils.concat("* ${attributes.informationData.memberName} ", rendered)
            else -> rendered
        }
        // The big font is decided on the processed plain body even when HTML is what gets shown,
        // and notices never use it.
        return MessageTextItem_()
            .message(MessageText(text))
            .useBigFont(content !is MessageNoticeContent && isOnlyEmoji(body))
            .searchForPills(true)
            .movementMethod(createLinkMovementMethod(params.callback))
            .imageContentRenderer(imageContentRenderer)
            .previewUrlRetriever(params.callback?.getPreviewUrlRetriever())
            .previewUrlCallback(params.callback)
            .markdownRender(htmlRenderer.get())
            .useRichTextEditorStyle(vectorPreferences.isRichTextEditorEnabled())
            .inlineButtons(content.components)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)
    }

    // The poll is decoded from the event's raw content with Moshi, not from getLastMessageContent;
    // no content, or a null decode result, gives the default item.
    private fun buildPollItem(params: TimelineItemFactoryParams, informationData: MessageInformationData): EpoxyModel<*>? {
        val content = params.event.root.getClearContent() ?: return defaultItemFactory.create(params)
        val pollContent = MoshiProvider.providesMoshi().adapter(MessagePollContent::class.java).fromJsonValue(content)
            ?: return defaultItemFactory.create(params)
        // The summary may be null; the view state factories then treat the poll as open with no
        // votes.
        val viewState = pollItemViewStateFactory.create(pollContent, informationData.pollResponseAggregatedSummary)
        // hasContent is false when no answer is left, since the option factory drops answers
        // without an id.
        return PollItem_()
            .pollTitle(FormattedEvent(viewState.question))
            .votesStatus(viewState.votesStatus)
            .optionViewStates(viewState.optionViewStates)
            .canVote(viewState.canVote)
            .ended(viewState.ended)
            .hasContent(viewState.optionViewStates.isNotEmpty())
            .inlineButtons(pollContent.components)
            .eventId(params.event.eventId)
            .callback(params.callback)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(messageItemAttributesFactory.create(null, informationData, params.callback))
    }

    // Shared by images, videos and stickers; playable marks a video, and encryptedFileInfo is
    // handed to the renderer with url, so both should describe the same file.
    private fun buildImageItem(
        content: MessageContent,
        url: String?,
        mimeType: String?,
        width: Int?,
        height: Int?,
        playable: Boolean,
        params: TimelineItemFactoryParams,
        attributes: AbsMessageItem.Attributes,
        encryptedFileInfo: EncryptedFileInfo?,
    ): EpoxyModel<*> {
        // The event's own width and height may be null; the renderer gets them together with the
        // current maximum to size the thumbnail.
        val (maxWidth, maxHeight) = timelineMediaSizeProvider.getMaxSize()
        val data = ImageContentRenderer.ImageData(
            eventId = params.event.eventId,
            filename = content.body,
            mimeType = mimeType,
            url = url,
            height = height,
            maxHeight = maxHeight,
            width = width,
            maxWidth = maxWidth,
            encryptedFileInfo = encryptedFileInfo,
        )
        // The click listener ignores stickers, so only images and videos open through the
        // callback; the callback gets the same data object the item draws.
        return MessageImageVideoItem_()
            .mediaData(data)
            .playable(playable)
            .mode(ImageContentRenderer.Mode.THUMBNAIL)
            .imageContentRenderer(imageContentRenderer)
            .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
            .clickListener { view: View -> if (content !is MessageStickerContent) params.callback?.onImageMessageClicked(content, data, view) }
            .inlineButtons(content.components)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)
    }

    // A file row: a null url becomes an empty mxcUrl, the downloaded flag always starts false, and
    // the key info is read only from content that carries an attachment.
    private fun buildFileItem(
        content: MessageContent,
        filename: String,
        size: Long,
        url: String?,
        iconRes: Int,
        params: TimelineItemFactoryParams,
        attributes: AbsMessageItem.Attributes,
    ): EpoxyModel<*> = MessageFileItem_()
        .filename(filename)
        .fileSize(size)
        .mxcUrl(url.orEmpty())
        .iconRes(iconRes)
        .izLocalFile(localFilesHelper.isLocalFile(url))
        .izDownloaded(false)
        .apply { encryptedFileInfo = (content as? ContentWithAttachmentContent)?.encryptedFileInfo }
        .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
        .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
        .inlineButtons(content.components)
        .leftGuideline(avatarSizeProvider.avatarSize)
        .highlighted(params.isHighlighted)
        .attributes(attributes)

    /** A voice message: it plays, and pauses, through the room's callback. */
    private fun buildVoiceItem(content: MessageAudioContent, params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*> =
        MessageVoiceItem_()
            .mxcUrl(content.fileUrl)
            .izLocalFile(localFilesHelper.isLocalFile(content.fileUrl))
            .duration(content.audioInfo?.duration ?: content.audioWaveformInfo?.duration ?: 0)
            .waveform(content.audioWaveformInfo?.waveform?.filterNotNull())
            .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
            .playbackControlButtonClickListener { _: View -> params.callback?.onVoiceControlButtonClicked(params.event.eventId, content) }
            .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
            .inlineButtons(content.components)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)

    /** An audio file: it plays, and pauses, as a voice message does. */
    private fun buildAudioItem(content: MessageAudioContent, params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*> =
        MessageAudioItem_()
            .filename(content.body)
            .mxcUrl(content.fileUrl)
            .izLocalFile(localFilesHelper.isLocalFile(content.fileUrl))
            .duration(content.audioInfo?.duration ?: 0)
            .fileSize(content.audioInfo?.size ?: 0)
            .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
            .playbackControlButtonClickListener { _: View -> params.callback?.onVoiceControlButtonClicked(params.event.eventId, content) }
            .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
            .inlineButtons(content.components)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)

    /** A static location: the map of its place, as wide as an image, with its sender's pin. */
    private fun buildLocationItem(content: MessageLocationContent, params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*> {
        // The map is as wide as the widest media and half as tall: with a maximum of 800 by 600 it
        // is drawn at 800 by 300.
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        // The pin is drawn from the sender's id, display name and avatar.
        val sender = params.event.senderInfo
        return MessageLocationItem_()
            .locationUrl(content.getBestGeoUri())
            .pinMatrixItem(MatrixItem.UserItem(sender.userId, sender.displayName, sender.avatarUrl))
            .mapWidth(width)
            .mapHeight(height / 2)
            .locationPinProvider(locationPinProvider)
            .inlineButtons(content.components)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)
    }

    /** A card: its title, head, body (text and picture), footer and the grid of its first section; its taps go to the room's callback. */
    private fun buildCardItem(card: Card, content: MessageCardContent, params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): EpoxyModel<*> {
        // Only the first section is shown, and within it only the first grid widget that has a
        // grid; with no sections, every section field is null.
        val section = card.sections?.firstOrNull()
        // The body picture has no known size, so it is passed with null width and height and the
        // media maximum.
        val (maxWidth, maxHeight) = timelineMediaSizeProvider.getMaxSize()
        return MessageCard2Item_()
            .callback(params.callback)
            .headerMode(card.header.type)
            .headTitle(card.header.title?.let(::FormattedEvent))
            .headSubTitle(card.header.subtitle?.let(::FormattedEvent))
            .headAction(card.header.onClick)
            .headSubHeadAction(card.header.subtitleAction)
            .bodyDesc(card.body?.description?.let(::FormattedEvent))
            .bodyMediaData(ImageContentRenderer.ImageData(eventId = params.event.eventId, filename = content.body, mimeType = null,
                url = card.body?.bigImageUrl, height = null, maxHeight = maxHeight, width = null, maxWidth = maxWidth))
            .imageContentRenderer(imageContentRenderer)
            .footerTitle(card.footer?.title?.let(::FormattedEvent))
            .cardTitleIcon(card.title)
            .cardActionData(card.onClick)
            .sectionHeader(section?.header)
            .sectionWidgets(section?.widgets?.filterIsInstance<Widget.GridWidget>()?.firstNotNullOfOrNull { it.grid })
            .sectionFooter(section?.footer)
            .markwonRenderer(htmlRenderer.get())
            .movementMethod(createLinkMovementMethod(params.callback))
            .inlineButtons(content.components)
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)
    }

    /** A text of a few emoji and nothing else. */
    private fun isOnlyEmoji(text: String): Boolean {
        // Trimmed first so surrounding whitespace does not count; a space between emoji still
        // fails the check below.
        val trimmed = text.trim()
        // An empty text, or one of more than MAX_BIG_EMOJI code points, is not shown big; a joined
        // emoji made of several code points counts each of them.
        if (trimmed.isEmpty() || trimmed.codePointCount(0, trimmed.length) > MAX_BIG_EMOJI) return false
        var index = 0
        while (index < trimmed.length) {
            // Walks code points rather than chars, so an emoji outside the basic plane is read
            // whole.
            val codePoint = trimmed.codePointAt(index)
            val type = Character.getType(codePoint)
            // Symbols, non-spacing marks, format characters such as the zero-width joiner, lone
            // surrogates and the variation selector pass; a digit does not, so a keycap of "1"
            // followed by its selector and keycap mark fails on the "1".
            val isEmojiPart = type == Character.OTHER_SYMBOL.toInt() || type == Character.NON_SPACING_MARK.toInt() ||
                type == Character.FORMAT.toInt() || type == Character.SURROGATE.toInt() || codePoint == 0xFE0F
            if (!isEmojiPart) return false
            // Steps two chars for a supplementary code point and one otherwise.
            index += Character.charCount(codePoint)
        }
        // Reached only when every code point passed.
        return true
    }

    companion object {
        /**
         * The format value a message must carry for its formatted body to be rendered as HTML.
         */
        const val FORMAT_HTML = "org.matrix.custom.html"
        /**
         * Counts code points, not visible emoji.
         */
        private const val MAX_BIG_EMOJI = 10
    }
}
