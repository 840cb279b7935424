package io.valleria.app.features.home.room.list.home.release

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The pages of the release notes' carousel. */
data class ReleaseCarouselData(
    val items: List<Item>,
) {
    /** A page: its picture, title and text. */
    data class Item(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @DrawableRes val image: Int,
    )
}
