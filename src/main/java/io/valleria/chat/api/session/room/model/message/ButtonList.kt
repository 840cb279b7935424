/*
 * Wraps the group of buttons; the list is required but may be empty.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ButtonList(
    val buttons: List<Button>
) : Parcelable
