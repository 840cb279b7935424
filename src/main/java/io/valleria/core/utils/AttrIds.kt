package io.valleria.core.utils

import io.valleria.app.R

/**
 * Theme attributes that ThemeManager resolves.
 */
object AttrIds {
    @JvmField
    val rippleBackground = R.attr.rippleBackground
}
