package io.valleria.app.core.extensions

import io.valleria.app.R
import io.valleria.chat.api.session.room.model.Banner

/** The preset banners a space can pick; they have no uploaded picture, the app draws them. */
val DEFAULT_BANNERS: List<Banner> = listOf(Banner("default_1", null), Banner("default_2", null))

/** The image a banner without an uploaded picture is drawn with. */
val Banner.placeholderRes: Int
    get() = if (id == DEFAULT_BANNERS[1].id) R.drawable.default_banner else R.mipmap.photo_1

fun Banner.toDrawableRes(): Int = placeholderRes

/** The same image, under the name the home header asks for. */
fun Banner.bannerDrawable(): Int = toDrawableRes()
