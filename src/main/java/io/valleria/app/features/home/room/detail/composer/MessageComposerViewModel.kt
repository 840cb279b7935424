package io.valleria.app.features.home.room.detail.composer

import app.message.MessageContent
import app.message.fileUrl
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.command.CommandParser
import io.valleria.app.features.command.ParsedCommand
import io.valleria.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import io.valleria.app.features.home.room.detail.timeline.helper.downloadAttachment
import io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView.RecordingUiState
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.chat.api.session.room.model.relation.ReplyToContent
import io.valleria.chat.api.session.room.model.relation.threadRelationContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.voicebroadcast.VoiceBroadcastHelper
import io.valleria.core.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import io.valleria.lib.core.utils.timer.Clock
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import powerlevels.PowerLevelsEvaluator

/**
 * The composer's view model: sends what the user writes, as a new message, a reply, a quote or an
 * edit of an event, runs the slash commands, and tells the room the user is typing.
 */
class MessageComposerViewModel(
    initialState: MessageComposerViewState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
    private val commandParser: CommandParser,
    private val rainbowGenerator: RainbowGenerator,
    private val audioMessageHelper: AudioMessageHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val voiceBroadcastHelper: VoiceBroadcastHelper,
    private val clock: Clock,
    private val getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
) : EventViewModel<MessageComposerViewState, MessageComposerAction, MessageComposerViewEvents>(initialState) {

    private val room: RoomSession = session.roomService.get(initialState.roomId)
        ?: throw IllegalStateException("Unknown room ${initialState.roomId}")

    private var isTyping = false

    init {
        // The composer shows while the user's power level lets them send messages in the room.
        PowerLevelsFlowFactory(room).createFlow()
            .onEach { powerLevels ->
                val canSend = PowerLevelsEvaluator(powerLevels).isUserAllowedToSend(session.myUserId, false, "m.room.message")
                setState { copy(canSendMessage = if (canSend) CanSendStatus.Allowed else CanSendStatus.NoPermission) }
            }
            .launchIn(viewModelScope)
    }

    override fun handle(action: MessageComposerAction) {
        when (action) {
            is MessageComposerAction.SendMessage -> handleSendMessage(action)
            is MessageComposerAction.EnterEditMode -> enterMode(action.eventId) { event ->
                SendMode.Edit(event, ProcessBodyOfReplyToEventUseCase.ownBodyOf(event))
            }
            is MessageComposerAction.EnterQuoteMode -> enterMode(action.eventId) { event -> SendMode.Quote(event, currentText()) }
            is MessageComposerAction.EnterReplyMode -> enterMode(action.eventId) { event -> SendMode.Reply(event, currentText()) }
            MessageComposerAction.EnterRegularMode -> setState { copy(sendMode = SendMode.Regular(currentText())) }
            is MessageComposerAction.UserIsTyping -> handleUserIsTyping(action.isTyping)
            is MessageComposerAction.OnTextChanged -> setState { copy(isSendButtonVisible = action.text.isNotBlank()) }
            is MessageComposerAction.InsertUserDisplayName -> {
                val name = room.getRoomSummary().getRoomMember(action.userId)?.displayName ?: action.userId
                _viewEvents.post(MessageComposerViewEvents.InsertText("$name: "))
            }
            is MessageComposerAction.SendCallQuery -> room.getRead().sendCallQuery(action.text, action.callbackData, mapOf("event_id" to action.eventId))
            MessageComposerAction.StartRecordingVoiceMessage -> handleStartRecordingVoiceMessage()
            MessageComposerAction.StopRecordingVoiceMessage -> handleStopRecordingVoiceMessage()
            is MessageComposerAction.EndRecordingVoiceMessage -> handleEndRecordingVoiceMessage(action.isCancelled)
            MessageComposerAction.PlayOrPauseRecordingPlayback -> audioMessageHelper.startOrPauseRecordingPlayback()
            is MessageComposerAction.PlayOrPauseVoicePlayback -> handlePlayOrPauseVoicePlayback(action)
        }
    }

    private fun handleStartRecordingVoiceMessage() {
        try {
            audioMessageHelper.startRecording()
            setState { copy(voiceRecordingUiState = RecordingUiState.Recording(clock.now())) }
        } catch (failure: Throwable) {
            audioMessageHelper.deleteRecording()
            _viewEvents.post(MessageComposerViewEvents.VoicePlaybackOrRecordingFailure(failure))
        }
    }

    private fun handleStopRecordingVoiceMessage() = com.airbnb.mvrx.withState(this) { state ->
        val recording = state.voiceRecordingUiState as? RecordingUiState.Recording ?: return@withState
        audioMessageHelper.stopRecording()
        setState { copy(voiceRecordingUiState = RecordingUiState.Draft(clock.now() - recording.recordingStartTimestamp)) }
    }

    /** Sends the voice message as an audio event (in the thread the composer writes to), or deletes it. */
    private fun handleEndRecordingVoiceMessage(isCancelled: Boolean) = com.airbnb.mvrx.withState(this) { state ->
        val duration = when (val recording = state.voiceRecordingUiState) {
            is RecordingUiState.Recording -> clock.now() - recording.recordingStartTimestamp
            is RecordingUiState.Draft -> recording.duration
            RecordingUiState.Idle -> return@withState
        }
        setState { copy(voiceRecordingUiState = RecordingUiState.Idle) }
        if (isCancelled) return@withState audioMessageHelper.deleteRecording()
        audioMessageHelper.stopRecording()
        val voiceMessage = audioMessageHelper.getVoiceMessage(duration)
            ?: return@withState _viewEvents.post(MessageComposerViewEvents.VoicePlaybackOrRecordingFailure(IllegalStateException("Nothing was recorded")))
        room.getRead().sendMedia(voiceMessage, false, emptySet(), null,
            state.rootThreadEventId?.let { RelationDefaultContent(type = "m.thread", eventId = it) }, null)
    }

    private fun handlePlayOrPauseVoicePlayback(action: MessageComposerAction.PlayOrPauseVoicePlayback) {
        viewModelScope.launch {
            try {
                audioMessageHelper.startOrPausePlayback(action.eventId) {
                    session.downloadAttachment(action.messageAudioContent.fileUrl ?: error("No file"), action.messageAudioContent.encryptedFileInfo)
                }
            } catch (failure: Throwable) {
                _viewEvents.post(MessageComposerViewEvents.VoicePlaybackOrRecordingFailure(failure))
            }
        }
    }

    override fun onCleared() {
        audioMessageHelper.stopPlayback()
        if (com.airbnb.mvrx.withState(this) { it.voiceRecordingUiState } != RecordingUiState.Idle) audioMessageHelper.deleteRecording()
        super.onCleared()
    }

    private fun currentText(): String = com.airbnb.mvrx.withState(this) { it.sendMode.text }

    private fun enterMode(eventId: String, mode: (TimelineEvent) -> SendMode) {
        val event = room.getLiveState().getTimelineEvent(eventId) ?: return
        setState { copy(sendMode = mode(event)) }
    }

    private fun handleSendMessage(action: MessageComposerAction.SendMessage) = com.airbnb.mvrx.withState(this) { state ->
        val text = action.text.toString()
        if (text.isBlank()) return@withState
        when (val mode = state.sendMode) {
            is SendMode.Regular -> sendRegular(text, action.formattedText, state)
            is SendMode.Edit -> {
                val targetId = mode.timelineEvent.eventId
                // The edit keeps the kind of the message it replaces: an emote or a notice stays one.
                val msgType = mode.timelineEvent.getLastMessageContent()?.msgType ?: MSG_TYPE_TEXT
                room.getRead().sendEdit(
                    MessageTextContent(
                        msgType = msgType,
                        body = text,
                        relatesTo = RelationDefaultContent(type = "m.replace", eventId = targetId),
                        newContent = mapOf("msgtype" to msgType, "body" to text),
                    )
                )
                messageSent()
            }
            is SendMode.Quote -> {
                val quoted = ProcessBodyOfReplyToEventUseCase.ownBodyOf(mode.timelineEvent)
                room.getRead().sendTextMessage(quoted.lines().joinToString("\n") { "> $it" } + "\n\n" + text, MSG_TYPE_TEXT, false, threadRelationOf(state))
                messageSent()
            }
            is SendMode.Reply -> {
                val replied = mode.timelineEvent
                val quote = ProcessBodyOfReplyToEventUseCase.ownBodyOf(replied).lines().firstOrNull().orEmpty()
                val body = "> <${replied.root.senderId}> $quote\n\n$text"
                room.getRead().sendQuotedTextMessage(replyStub(replied), body, MSG_TYPE_TEXT, false, state.rootThreadEventId, null)
                messageSent()
            }
        }
    }

    /** A message from the rich text composer goes with its [formattedText] (HTML) beside the plain [text]. */
    private fun sendRegular(text: String, formattedText: String?, state: MessageComposerViewState) {
        when (val command = commandParser.parseSlashCommand(text, null, state.rootThreadEventId != null)) {
            ParsedCommand.ErrorNotACommand -> {
                if (formattedText != null) room.getRead().sendFormattedTextMessage(text, formattedText, FORMAT_HTML, threadRelationOf(state))
                else room.getRead().sendTextMessage(text, MSG_TYPE_TEXT, false, threadRelationOf(state))
                messageSent()
            }
            is ParsedCommand.ErrorSyntax -> _viewEvents.post(MessageComposerViewEvents.SlashCommandError(command.command))
            is ParsedCommand.ErrorUnknownSlashCommand -> _viewEvents.post(MessageComposerViewEvents.SlashCommandUnknown(command.slashCommand))
            is ParsedCommand.ErrorCommandNotSupportedInThreads ->
                _viewEvents.post(MessageComposerViewEvents.SlashCommandNotSupportedInThreads(command.command))
            is ParsedCommand.SendEmote -> sendCommandMessage { room.getRead().sendEmote(command.message.toString(), threadRelationOf(state)) }
            is ParsedCommand.SendPlainText -> sendCommandMessage { room.getRead().sendTextMessage(command.message, MSG_TYPE_TEXT, false, threadRelationOf(state)) }
            is ParsedCommand.SendShrug -> sendCommandMessage {
                room.getRead().sendTextMessage(listOf(SHRUG, command.message).filter { it.isNotEmpty() }.joinToString(" "), MSG_TYPE_TEXT, false, threadRelationOf(state))
            }
            is ParsedCommand.SendRainbow -> sendCommandMessage {
                val body = command.message.toString()
                room.getRead().sendFormattedTextMessage(body, rainbowGenerator.generate(body), FORMAT_HTML, threadRelationOf(state))
            }
            is ParsedCommand.SendRainbowEmote -> sendCommandMessage {
                val body = command.message.toString()
                room.getRead().sendFormattedTextMessage(body, rainbowGenerator.generate(body), FORMAT_HTML, mapOf("msgtype" to "m.emote") + threadRelationOf(state).orEmpty())
            }
            is ParsedCommand.ChangeTopic -> runCommand { room.getMetadata().updateTopic(command.topic) }
            is ParsedCommand.Invite -> runCommand { room.getRoomSummary().invite(command.userId, command.reason) }
            is ParsedCommand.LeaveRoom -> runCommand { session.roomService.leaveRoom(command.roomId ?: room.roomId) }
        }
    }

    /** In a thread, a message names the thread's root as its relation. */
    private fun threadRelationOf(state: MessageComposerViewState): Map<String, Any>? =
        state.rootThreadEventId?.let(::threadRelationContent)

    private fun sendCommandMessage(send: () -> Unit) {
        send()
        _viewEvents.post(MessageComposerViewEvents.SlashCommandResultOk)
        messageSent()
    }

    private fun runCommand(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
                _viewEvents.post(MessageComposerViewEvents.SlashCommandResultOk)
                messageSent()
            } catch (failure: Throwable) {
                _viewEvents.post(MessageComposerViewEvents.SlashCommandResultError(failure))
            }
        }
    }

    private fun messageSent() {
        setState { copy(sendMode = SendMode.Regular(""), isSendButtonVisible = false) }
        handleUserIsTyping(false)
        _viewEvents.post(MessageComposerViewEvents.MessageSent)
    }

    private fun replyStub(replied: TimelineEvent): MessageContent = MessageTextContent(
        msgType = MSG_TYPE_TEXT,
        body = "",
        relatesTo = RelationDefaultContent(inReplyTo = ReplyToContent(replied.eventId)),
    )

    private fun handleUserIsTyping(typing: Boolean) {
        if (typing == isTyping) return
        isTyping = typing
        viewModelScope.launch {
            runCatching { if (typing) room.getTyping().userIsTyping() else room.getTyping().userStopsTyping() }
        }
    }

    interface Factory : AssistedViewModelFactory<MessageComposerViewModel, MessageComposerViewState>

    companion object : MavericksViewModelFactory<MessageComposerViewModel, MessageComposerViewState> by HiltMavericksViewModelFactory(MessageComposerViewModel::class.java) {
        const val MSG_TYPE_TEXT = "m.text"
        const val FORMAT_HTML = "org.matrix.custom.html"
        private const val SHRUG = "¯\\_(ツ)_/¯"
    }
}
