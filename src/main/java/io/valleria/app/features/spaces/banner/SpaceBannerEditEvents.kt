/*
 * One-off results from the banner editor: a failure with an optional cause, or close.
 */
package io.valleria.app.features.spaces.banner

import io.valleria.core.base.BaseMarker

sealed class SpaceBannerEditEvents : BaseMarker {
    data class Failure(val throwable: Throwable?) : SpaceBannerEditEvents()
    data object Finish : SpaceBannerEditEvents()
}
