/*
 * Carries the bitmap transformation that MapLoadingErrorView.render applies to its background
 * image.
 */
package io.valleria.app.features.location

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

data class MapLoadingErrorViewState(
    val backgroundTransformation: BitmapTransformation
)
