/*
 * Routes an incoming share Intent to caller callbacks: plain text, files read through
 * MultiPickerIncomingFiles, or app and card data taken from string extras. Each dispatch method
 * returns true when it handled the intent and false otherwise, so the caller can try another path.
 */
package app.share2

import android.content.Context
import android.content.Intent

import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.message.CardInfo
import io.valleria.common.utils.MimeTypes

import app.appdata.AppSummaryUtils
import app.message.parseCardInfo

class IntentShareDispatcher(private val multiPickerIncomingFiles: MultiPickerIncomingFiles, private val context: Context) {
    fun dispatchFileOrText(intent: Intent,
                           onFile: (List<ContentAttachmentData>) -> Unit,
                           onPlainText: (CharSequence) -> Unit): Boolean {
        // An intent whose MIME type cannot be resolved is not handled.
        val mimeType = intent.resolveType(context) ?: return false
        // Exact text/plain always takes the text path and never falls back to files, so an empty
        // EXTRA_TEXT returns false.
        if (mimeType == "text/plain") {
            return dispatchPlainText(intent, onPlainText)
        }
        when {
            // Branch order matters: image, video and audio are tested before the broad checks
            // below, so image/png takes the image reader rather than the document one.
            MimeTypes.isImage(mimeType) -> {
                onFile(multiPickerIncomingFiles.readImageFiles(intent))
                return true
            }

            MimeTypes.isVideo(mimeType) -> {
                onFile(multiPickerIncomingFiles.readVideoFiles(intent))
                return true
            }

            MimeTypes.isAudio(mimeType) -> {
                onFile(multiPickerIncomingFiles.readAudioFiles(intent))
                return true
            }

            // Any remaining type passing one of these checks is read as documents; a type passing
            // none returns false.
            MimeTypes.isApplication(mimeType) ||
            MimeTypes.isFile(mimeType) ||
            MimeTypes.isText(mimeType) ||
            MimeTypes.isAny(mimeType) -> {
                onFile(multiPickerIncomingFiles.readDocumentFiles(intent))
                return true
            }
        }
        return false
    }

    fun dispatchAppOrCardData(intent: Intent,
                              onAppData: (title: String?, data: AppSummary) -> Unit,
                              onCardData: (title: String?, data: CardInfo) -> Unit): Boolean {
        // Without m.share.type nothing is handled; the title extra is optional and may be null.
        if (intent.hasExtra("m.share.type")) {
            val title = intent.getStringExtra("m.share.title")
            // A type value other than the two below falls through to return false.
            when (intent.getStringExtra("m.share.type")!!) {
                "m.app.data.app" -> {
                    val data = intent.getStringExtra("m.share.data")?.let { AppSummaryUtils.parseAppSummary(it) }
                    // App data that is absent or fails to parse is not handled.
                    if (data != null) {
                        onAppData(title, data)
                        return true
                    }
                }

                "m.app.data.card" -> {
                    val cardData = intent.getStringExtra("m.share.data")
                    if (cardData != null) {
                        // Card data that cannot be parsed still counts as handled
                        val cardInfo = cardData.parseCardInfo()
                        if (cardInfo != null) {
                            onCardData(title, cardInfo)
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    fun dispatchPlainText(intent: Intent, onPlainText: (CharSequence) -> Unit): Boolean {
        // Styled text is flattened to a plain String; null or empty text returns false.
        val charSequence = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        if (charSequence != null && charSequence.isNotEmpty()) {
            onPlainText(charSequence)
            return true
        }
        return false
    }
}
