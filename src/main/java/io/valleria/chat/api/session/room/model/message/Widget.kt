/*
 * Defines a closed set of parcelable widget kinds, each wrapping a single payload. Button-list and
 * decorated-text payloads are non-null, while the grid payload may be null, which each kind's JSON
 * adapter enforces.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class Widget : Parcelable {
    @JsonClass(generateAdapter = true)
    @Keep
    @Parcelize
    data class ButtonListWidget(
        val buttonList: ButtonList,
    ) : Widget()

    @JsonClass(generateAdapter = true)
    @Keep
    @Parcelize
    data class DecoratedTextWidget(
        val decoratedText: DecoratedText
    ) : Widget()

    @JsonClass(generateAdapter = true)
    @Keep
    @Parcelize
    data class GridWidget(
        val grid: Grid?
    ) : Widget()
}
