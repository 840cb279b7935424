/*
 * Pairs a button's text with its OnClick action. Both are non-null, so the JSON must supply them.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class Button(
    val text: String,
    val onClick: OnClick
) : Parcelable
