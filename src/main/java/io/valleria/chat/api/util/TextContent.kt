/*
 * Holds text plus optional formatted text; takeFormatted returns the formatted one, else text.
 */
package io.valleria.chat.api.util

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TextContent(
    val text: String,
    val formattedText: String? = null
) {
    fun takeFormatted(): String = formattedText ?: text
}
