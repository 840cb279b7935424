package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent

interface FormattedContent : MessageContent {
  val format: String?

  val formattedBody: String?

  val matrixFormattedBody: String?
    get() = FormattedContentHelper.getHtmlBody(this)

  object FormattedContentHelper {
    /**
     * Get the HTML formatted body, if it exists.
     * @return The formatted body or null if not provided / format is not org.gallarel.custom.html
     */
    fun getHtmlBody(content: FormattedContent): String? {
      val formattedBody = content.formattedBody
      // A blank body counts as absent. Any other format returns null even when a body is present.
      if (!formattedBody.isNullOrBlank()
          && content.format == "org.gallarel.custom.html") {
        return formattedBody
      }
      return null
    }
  }
}
