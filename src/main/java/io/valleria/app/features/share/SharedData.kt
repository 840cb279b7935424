package io.valleria.app.features.share

import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.message.CardInfo

/** What another app, or a screen of this one, shares into rooms. */
sealed class SharedData {
    data class Text(val text: String) : SharedData()
    data class Attachments(val attachmentData: List<ContentAttachmentData>) : SharedData()
    data class App(val title: String?, val app: AppSummary) : SharedData()
    data class Card(val title: String?, val card: CardInfo) : SharedData()
}
