package app.share2

import Bn.p_2

import android.content.Context
import android.content.Intent

/**
 * Each reader differs only in the argument taken from p_2.a; every result of b is converted with
 * GetBpsTransactionsTask.toContentAttachmentData, keeping b's order.
 */
class MultiPickerIncomingFiles(private val context: Context) {

    fun readImageFiles(intent: Intent): List<ContentAttachmentData> {
        return p_2.a
                .a(p_2.a.g())
                .b(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

    fun readVideoFiles(intent: Intent): List<ContentAttachmentData> {
        return p_2.a
                .a(p_2.a.i())
                .b(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

    fun readAudioFiles(intent: Intent): List<ContentAttachmentData> {
        return p_2.a
                .a(p_2.a.b())
                .b(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

    /**
     * The dispatcher uses this reader for application, file, text and wildcard types alike.
     */
    fun readDocumentFiles(intent: Intent): List<ContentAttachmentData> {
        return p_2.a
                .a(p_2.a.f())
                .b(context, intent)
                .map { GetBpsTransactionsTask.toContentAttachmentData(it) }
    }

}
