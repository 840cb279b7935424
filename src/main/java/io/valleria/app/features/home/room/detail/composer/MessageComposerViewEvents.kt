/*
 * Lists the one-shot events that MessageComposerViewModel posts and MessageComposerFragment
 * handles in onViewEvent: a sent message, the outcomes of slash commands, text to insert, and
 * voice failures.
 */
package io.valleria.app.features.home.room.detail.composer

import io.valleria.app.features.command.Command
import io.valleria.core.base.BaseMarker

/** What the composer's view model tells the composer once. */
sealed interface MessageComposerViewEvents : BaseMarker {
    /**
     * Tells the fragment to empty both composers after a send.
     */
    object MessageSent : MessageComposerViewEvents
    data class SlashCommandError(val command: Command) : MessageComposerViewEvents
    data class SlashCommandUnknown(val command: String) : MessageComposerViewEvents
    data class SlashCommandNotSupportedInThreads(val command: Command) : MessageComposerViewEvents
    object SlashCommandResultOk : MessageComposerViewEvents
    data class SlashCommandResultError(val throwable: Throwable) : MessageComposerViewEvents
    /**
     * Its text is placed before the field's current contents.
     */
    data class InsertText(val text: String) : MessageComposerViewEvents
    data class VoicePlaybackOrRecordingFailure(val throwable: Throwable) : MessageComposerViewEvents
}
