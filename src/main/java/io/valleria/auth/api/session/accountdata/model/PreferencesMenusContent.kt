/*
 * Holds the ordered list of menu entries, and the list is empty when no items are supplied.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreferencesMenusContent(
        @Json(name = "items")
        val items: List<MenuContent> = emptyList()
)
