package io.valleria.app.core.extensions

import io.valleria.app.R
import io.valleria.chat.api.session.room.model.Banner

/** The image a banner without an uploaded picture is drawn with. */
fun Banner.toDrawableRes(): Int = R.mipmap.photo_1

/** The same image, under the name the home header asks for. */
fun Banner.bannerDrawable(): Int = toDrawableRes()
