/*
 * Hosts the room's composer: it draws the shared view model's state into either the plain or the
 * rich composer, and passes what the user does (send, text changes, closing the related message)
 * to MessageComposerViewModel as MessageComposerAction values. One-shot MessageComposerViewEvents
 * come back through onViewEvent, which clears fields, inserts text or shows toasts. Attachments
 * run from the type panel to a picker, the camera or a permission request, then through
 * onFilesPicked either to the preview screen or straight to sendAttachments. While a voice message
 * is recorded or kept as a draft, a VoiceRecorderFragment in the left frame replaces the composer.
 * The rich-editor flag is read in onViewCreated, and renderedSendMode carries the last drawn mode
 * from one render to the next.
 */
package io.valleria.app.features.home.room.detail.composer

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.ComposerBinding
import app.share2.IntentShareDispatcher
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.attachments.AttachmentTypeSelectorPopup
import io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity
import io.valleria.app.features.attachments.preview.AttachmentsPreviewArgs
import io.valleria.app.features.location.LocationSharingActivity
import io.valleria.app.features.location.LocationSharingArgs
import io.valleria.app.features.poll.create.CreatePollActivity
import io.valleria.app.features.poll.create.CreatePollArgs
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.AutoCompleter
import io.valleria.app.features.home.room.detail.RoomDetailAction
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.composer.link.SetLinkFragment
import io.valleria.app.features.home.room.detail.composer.link.SetLinkSharedAction
import io.valleria.app.features.home.room.detail.composer.link.SetLinkSharedActionViewModel
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView
import io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment
import io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.core.attachments.AttachmentType
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import io.valleria.core.analytics.ErrorTracker
import io.valleria.core.platform.appComponent
import io.valleria.core.resources.BuildMeta
import io.valleria.core.utils.locationPermissions
import io.valleria.core.utils.recordAudioPermission
import io.valleria.core.utils.registerForPermissionsInFragment
import io.valleria.core.utils.requestPermissions

/**
 * The composer of the room screen: the user writes and sends a message, or a reply, a quote or an
 * edit of the message chosen in the timeline, or a slash command.
 */
class MessageComposerFragment : Hilt_MessageComposerFragment<ComposerBinding>(), PlainTextComposerLayout.Callback,
    RichTextComposerLayout.Callback {

    /**
     * These lateinit dependencies must be set before onViewCreated runs; reading one that is still
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var vectorFeatures: VectorFeatures
    lateinit var buildMeta: BuildMeta
    lateinit var session: Session
    lateinit var errorTracker: ErrorTracker
    lateinit var autoCompleterFactory: AutoCompleter.Factory
    lateinit var shareIntentHandler: IntentShareDispatcher

    /**
     * parentFragmentViewModel scopes the view model to the parent fragment, so the composer and
     * its parent share one instance and one state.
     */
    val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    /**
     * Assigned in setupAttachmentButton during onViewCreated; the click listeners and
     * onAttachmentTypeSelected rely on that having run.
     */
    private lateinit var attachmentTypeSelector: AttachmentTypeSelectorPopup
    /**
     * Built once per view from the room and thread of the state, and cleared and dropped in
     * onDestroyView so it does not outlive the view.
     */
    private var autoCompleter: AutoCompleter? = null

    /** Labs: the rich text composer stands in place of the plain one. */
    private var isRichTextEditorEnabled = false

    /** The mode last shown: an edit's text goes into the field once, when the edit starts. */
    private var renderedSendMode: SendMode? = null

    /**
     * The files the user picks for the gallery or file entry of the panel: images and videos are
     * previewed first, other files are sent to the room at once.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> onFilesPicked(uris) }

    /**
     * The camera entry of the panel: the camera writes the photo, full size, into a file of the cache
     * that the multipicker's file provider hands it; the photo taken is previewed like a picked image.
     */
    private var photoUri: Uri? = null
    /**
     * photoUri is set just before the camera launches; when the user backs out (taken is false) or
     * no URI was stored, nothing is sent or previewed.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        photoUri?.takeIf { taken }?.let { onFilesPicked(listOf(it)) }
    }

    /** The attachments that the preview hands back are sent. */
    private val previewAttachments = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled preview, or one that returns no data, sends nothing.
        if (result.resultCode == Activity.RESULT_OK && data != null) sendAttachments(AttachmentsPreviewActivity.getOutput(data))
    }

    /** The location entry asks for the location permission first; once granted, the sharing screen opens. */
    private val locationPermissionLauncher = registerForPermissionsInFragment { allGranted, _ ->
        if (allGranted) openLocationSharing() else showMessage(getString(R.string.location_permission_denied))
    }

    /** The microphone asks for the permission to record first; once granted, the recording starts. */
    private val audioPermissionLauncher = registerForPermissionsInFragment { allGranted, _ ->
        if (allGranted) messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
    }

    /** A voice broadcast, like a voice message, asks for the permission to record first; once granted, it starts. */
    private val broadcastPermissionLauncher = registerForPermissionsInFragment { allGranted, _ -> if (allGranted) startVoiceBroadcast() }

    /**
     * Voice broadcasts are handled by the parent's timeline view model; if the parent is not a
     * TimelineFragment, the safe cast makes this do nothing.
     */
    private fun startVoiceBroadcast() =
        (parentFragment as? TimelineFragment)?.timelineViewModel?.handle(RoomDetailAction.VoiceBroadcastAction.Recording.Start)

    /**
     * attachToParent is false because the fragment machinery adds the returned root view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ComposerBinding =
        ComposerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any rendering, because renderState, renderVoiceRecording and setComposerText
        // all pick the plain or the rich composer by this flag.
        isRichTextEditorEnabled = requireContext().appComponent().getPreferences().isRichTextEditorEnabled()
        views.richComposer.callback = this
        // SetLinkFragment reports its result through this activity-scoped stream; collecting in
        // the view lifecycle scope stops the collection when the view is destroyed.
        activityViewModelProvider.get(SetLinkSharedActionViewModel::class.java).stream()
            .onEach { action ->
                when (action) {
                    is SetLinkSharedAction.Set -> views.richComposer.setLink(action.link)
                    is SetLinkSharedAction.Insert -> views.richComposer.insertLink(action.link, action.text)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        views.emojiView.isVisible = false
        views.plainComposer.callback = this
        setupAttachmentButton()
        // If requestPermissions reports the permission as already held, recording starts at once;
        // otherwise audioPermissionLauncher starts it once the user grants it.
        views.plainComposer.views.micButton.setOnClickListener {
            if (requestPermissions(recordAudioPermission, requireActivity(), audioPermissionLauncher)) {
                messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
            }
        }
        // The autocompleter is attached only to the plain composer's input field, and is told
        // whether the composer writes into a thread.
        withState(messageComposerViewModel) { state ->
            autoCompleter = autoCompleterFactory.create(viewLifecycleOwner, state.roomId, state.rootThreadEventId != null)
                .also { it.setup(views.plainComposer.views.inputField) }
        }
        observeViewEvents(messageComposerViewModel) { onViewEvent(it) }
    }

    /**
     * The callbacks are nulled so the composer layouts stop calling into a fragment whose view is
     * gone.
     */
    override fun onDestroyView() {
        views.plainComposer.callback = null
        views.richComposer.callback = null
        autoCompleter?.clear()
        autoCompleter = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change, so every field of the state is drawn again each
     * time.
     */
    override fun invalidate() {
        renderState()
    }

    private fun renderState() = withState(messageComposerViewModel) { state ->
        views.root.isVisible = state.isComposerVisible
        // Both Recording and Draft count as recording here, so the recorder stays on screen until
        // the state goes back to Idle.
        renderVoiceRecording(state.voiceRecordingUiState != VoiceMessageRecorderView.RecordingUiState.Idle)
        when (val mode = state.sendMode) {
            is SendMode.Regular -> renderRelatedMessage(null, null)
            is SendMode.Edit -> {
                renderRelatedMessage(getString(R.string.composer_editing), ProcessBodyOfReplyToEventUseCase.ownBodyOf(mode.timelineEvent))
                // The edit's text goes into the field only when the mode differs from the last one
                // drawn. For example, entering edit mode loads the old text once; later renders
                // triggered by the user's typing (OnTextChanged changes isSendButtonVisible) see
                // the same mode and leave the field alone.
                if (mode != renderedSendMode) setComposerText(mode.text)
            }
            is SendMode.Quote -> renderRelatedMessage(getString(R.string.composer_quoting), ProcessBodyOfReplyToEventUseCase.ownBodyOf(mode.timelineEvent))
            is SendMode.Reply -> renderRelatedMessage(
                getString(R.string.composer_replying_to, mode.timelineEvent.senderInfo.displayName ?: mode.timelineEvent.senderInfo.userId),
                ProcessBodyOfReplyToEventUseCase.ownBodyOf(mode.timelineEvent)
            )
        }
        // Stored after the when, so the next render compares against the mode drawn this time.
        renderedSendMode = state.sendMode
    }

    /** The mode shows in the composer shown: the rich one when Labs switches it on, else the plain one. */
    private fun renderRelatedMessage(title: CharSequence?, message: CharSequence?) =
        if (isRichTextEditorEnabled) views.richComposer.renderRelatedMessage(title, message) else views.plainComposer.renderRelatedMessage(title, message)

    /**
     * Picks the composer the same way renderRelatedMessage does, so text never lands in the hidden
     * one.
     */
    private fun setComposerText(text: CharSequence) =
        if (isRichTextEditorEnabled) views.richComposer.setTextIfDifferent(text) else views.plainComposer.setTextIfDifferent(text)

    /** While a voice message is recorded or kept as a draft, its recorder stands in place of the composer. */
    private fun renderVoiceRecording(recording: Boolean) {
        // At most one of the three areas shows at a time: the plain composer, the rich composer,
        // or the recorder frame.
        views.plainComposer.isVisible = !recording && !isRichTextEditorEnabled
        views.richComposer.isVisible = !recording && isRichTextEditorEnabled
        views.leftFrame.isVisible = recording
        val recorder = childFragmentManager.findFragmentById(R.id.composerLeftFrame)
        // The recorder fragment is added only when it is missing and removed only when it is
        // present, so repeated renders during one recording do not recreate it.
        if (recording && recorder == null) {
            childFragmentManager.beginTransaction().replace(R.id.composerLeftFrame, VoiceRecorderFragment::class.java, null).commit()
        } else if (!recording && recorder != null) {
            childFragmentManager.beginTransaction().remove(recorder).commit()
        }
    }

    private fun onViewEvent(event: MessageComposerViewEvents) {
        when (event) {
            // Both composers are cleared whichever one is shown, so switching editors later does
            // not bring old text back.
            MessageComposerViewEvents.MessageSent -> {
                views.plainComposer.setTextIfDifferent("")
                views.richComposer.views.editor.setText("")
            }
            is MessageComposerViewEvents.SlashCommandUnknown -> showMessage(getString(R.string.command_error_unrecognized_command, event.command))
            is MessageComposerViewEvents.SlashCommandError ->
                showMessage(getString(R.string.command_problem_with_parameters, event.command.command, event.command.parameters))
            is MessageComposerViewEvents.SlashCommandNotSupportedInThreads ->
                showMessage(getString(R.string.command_not_supported_in_threads, event.command.command))
            // Nothing to do here; the view model follows this event with MessageSent, which clears
            // the field.
            MessageComposerViewEvents.SlashCommandResultOk -> Unit
            is MessageComposerViewEvents.SlashCommandResultError -> displayErrorDialog(event.throwable)
            is MessageComposerViewEvents.InsertText -> {
                // The inserted text goes before the current contents; for example, "Alice: " and
                // "hi" give "Alice: hi".
                if (isRichTextEditorEnabled) {
                    views.richComposer.setTextIfDifferent(event.text + views.richComposer.views.editor.text)
                } else {
                    views.plainComposer.setTextIfDifferent(event.text + views.plainComposer.text)
                }
            }
            is MessageComposerViewEvents.VoicePlaybackOrRecordingFailure -> showMessage(getString(R.string.error_voice_message_unable_to_play_or_record))
        }
    }

    /** The attachment button (of the plain or the rich composer) opens the panel of attachment types above the composer. */
    private fun setupAttachmentButton() {
        // The frame stays hidden until the panel opens; the popup's callback shows or hides it
        // together with the panel.
        views.rightFrame.isVisible = false
        // The popup is anchored on the plain composer's attach button, although the rich
        // composer's button toggles the same popup.
        attachmentTypeSelector = AttachmentTypeSelectorPopup(views.rightFrame, views.plainComposer.views.attachButton,
            ::onAttachmentTypeSelected) { shown -> views.rightFrame.isVisible = shown }
        attachmentTypeSelector.initView()
        views.plainComposer.views.attachButton.setOnClickListener { attachmentTypeSelector.toggle() }
        views.richComposer.views.attachButton.setOnClickListener { attachmentTypeSelector.toggle() }
    }

    private fun onAttachmentTypeSelected(type: AttachmentType) = withState(messageComposerViewModel) { state ->
        when (type) {
            // The poll is created for this room and, when the composer writes into a thread, for
            // that thread.
            AttachmentType.POLL -> startActivity(CreatePollActivity.getIntent(requireContext(), CreatePollArgs(state.roomId, state.rootThreadEventId)))
            AttachmentType.GALLERY -> pickFile.launch("image/*")
            // Each photo gets a new file in the cache, named by the current time. Its URI is kept
            // in photoUri before launch so the result callback can find it. FileProvider only
            // grants the URI if a provider is registered under this authority.
            AttachmentType.CAMERA -> takePhoto.launch(FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.multipicker.fileprovider",
                File(requireContext().cacheDir, "photo-${System.currentTimeMillis()}.jpg")).also { photoUri = it })
            AttachmentType.FILE -> pickFile.launch("*/*")
            // Location sharing opens at once if the permission is already held; otherwise it opens
            // from locationPermissionLauncher after the grant.
            AttachmentType.LOCATION -> if (requestPermissions(locationPermissions, requireActivity(), locationPermissionLauncher)) openLocationSharing()
            AttachmentType.STICKER -> (parentFragment as? TimelineFragment)?.timelineViewModel?.handle(RoomDetailAction.SelectStickerAttachment)
            // A voice broadcast is started the same way once recording is allowed, either at once
            // or from broadcastPermissionLauncher.
            AttachmentType.VOICE_BROADCAST -> if (requestPermissions(recordAudioPermission, requireActivity(), broadcastPermissionLauncher)) startVoiceBroadcast()
            else -> Unit
        }
    }

    private fun openLocationSharing() = withState(messageComposerViewModel) { state ->
        startActivity(LocationSharingActivity.getIntent(requireContext(), LocationSharingArgs(state.roomId, rootThreadEventId = state.rootThreadEventId)))
    }

    /**
     * Any image or video in the batch sends the whole batch through the preview. For example,
     * [photo.jpg, doc.pdf] both go to the preview, while [doc.pdf] alone is sent at once. An empty
     * list, as when the user cancels the picker, does nothing.
     */
    private fun onFilesPicked(uris: List<Uri>) {
        val attachments = uris.map(::toAttachment)
        val previewable = attachments.any { it.type == ContentAttachmentData.Type.IMAGE || it.type == ContentAttachmentData.Type.VIDEO }
        when {
            attachments.isEmpty() -> Unit
            previewable -> previewAttachments.launch(AttachmentsPreviewActivity.newIntent(requireContext(), AttachmentsPreviewArgs(attachments)))
            else -> sendAttachments(attachments)
        }
    }

    /**
     * Builds the attachment from the content resolver's metadata; the file itself is not read
     * here.
     */
    private fun toAttachment(uri: Uri): ContentAttachmentData {
        val context = requireContext()
        val mimeType = app.share.getMimeType(context, uri)
        // The size comes from the provider's SIZE column. If the query returns null, no row or a
        // null value, it falls back to the length of a file at the URI's path; File.length gives 0
        // when no such file exists, and a missing path gives 0 too.
        val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null }
            ?: uri.path?.let { File(it).length() } ?: 0L
        return ContentAttachmentData(
            size = size.coerceAtLeast(0L),
            name = app.share.getDisplayName(context, uri) ?: uri.lastPathSegment,
            queryUri = uri,
            mimeType = mimeType,
            type = when {
                // The type is chosen by MIME prefix, so "image/png" becomes IMAGE and a null MIME
                // type falls through to FILE.
                mimeType?.startsWith("image/") == true -> ContentAttachmentData.Type.IMAGE
                mimeType?.startsWith("video/") == true -> ContentAttachmentData.Type.VIDEO
                mimeType?.startsWith("audio/") == true -> ContentAttachmentData.Type.AUDIO
                else -> ContentAttachmentData.Type.FILE
            }
        )
    }

    /**
     * If the session does not know the room, nothing is sent and no error is shown; in a thread,
     * the thread's root is passed along.
     */
    private fun sendAttachments(attachments: List<ContentAttachmentData>) = withState(messageComposerViewModel) { state ->
        session.roomService.get(state.roomId)?.getRead()?.sendMedias(attachments, false, null, state.rootThreadEventId, null)
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Sends from the plain composer, which has no HTML.
     */
    override fun onSendMessage(text: CharSequence) {
        messageComposerViewModel.handle(MessageComposerAction.SendMessage(text))
    }

    /**
     * Sends from the rich composer, with its HTML beside the plain text.
     */
    override fun onSendMessage(text: CharSequence, formattedText: String) {
        messageComposerViewModel.handle(MessageComposerAction.SendMessage(text, formattedText))
    }

    /**
     * The dialog's result comes back through the SetLinkSharedActionViewModel stream collected in
     * onViewCreated.
     */
    override fun onSetLink(isTextSupported: Boolean, initialLink: String?) {
        SetLinkFragment.newInstance(isTextSupported, initialLink).show(childFragmentManager, "SetLink")
    }

    /**
     * The view model keeps the current mode's text in the new Regular mode, and then the field
     * itself is emptied.
     */
    override fun onCloseRelatedMessage() {
        messageComposerViewModel.handle(MessageComposerAction.EnterRegularMode)
        setComposerText("")
    }

    /**
     * Every change sends two actions: one sets whether the send button shows, and one reports
     * typing, which the view model forwards only when it changes.
     */
    override fun onTextChanged(text: CharSequence) {
        messageComposerViewModel.handle(MessageComposerAction.OnTextChanged(text))
        messageComposerViewModel.handle(MessageComposerAction.UserIsTyping(text.isNotEmpty()))
    }
}
