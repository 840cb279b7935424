/*
 * Reads files shared through an Intent with the multipicker library and turns them into
 * ContentAttachmentData; IntentShareDispatcher chooses which reader to call from the intent's MIME
 * type.
 */
package app.share2

import im.vector.lib.multipicker.MultiPicker
import io.valleria.chat.api.session.content.ContentAttachmentData

import android.content.Context
import android.content.Intent

/**
 * Each reader differs only in the kind of MultiPicker it gets; every result of getIncomingFiles is
 * converted with GetBpsTransactionsTask.toContentAttachmentData, keeping getIncomingFiles's order.
 */
class MultiPickerIncomingFiles(private val context: Context) {

    /**
     * Called for image MIME types; the Context given to the constructor is passed to every read.
     */
    fun readImageFiles(intent: Intent): List<ContentAttachmentData> {
        return MultiPicker
                .get(MultiPicker.IMAGE)
                .getIncomingFiles(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

    /**
     * Called for video MIME types, with the same conversion as the other readers.
     */
    fun readVideoFiles(intent: Intent): List<ContentAttachmentData> {
        return MultiPicker
                .get(MultiPicker.VIDEO)
                .getIncomingFiles(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

    /**
     * Called for audio MIME types, with the same conversion as the other readers.
     */
    fun readAudioFiles(intent: Intent): List<ContentAttachmentData> {
        return MultiPicker
                .get(MultiPicker.AUDIO)
                .getIncomingFiles(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

    /**
     * Uses MultiPicker.FILE and serves every type IntentShareDispatcher treats as a document:
     * application, file, text other than text/plain, and wildcard.
     */
    fun readDocumentFiles(intent: Intent): List<ContentAttachmentData> {
        return MultiPicker
                .get(MultiPicker.FILE)
                .getIncomingFiles(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

}
