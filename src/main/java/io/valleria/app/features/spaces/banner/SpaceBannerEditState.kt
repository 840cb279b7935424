/*
 * Holds the banner editing screen's state: the space, the chosen preset or local image, an upload
 * flag and the async banner list.
 */
package io.valleria.app.features.spaces.banner

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.BannerContent

data class SpaceBannerEditState(
    val spaceId: String,
    val selectBanner: Banner? = null,
    val bannerLocal: BannerLocal? = null,
    val isUploading: Boolean = false,
    val bannerContent: Async<BannerContent?> = Uninitialized
) : MavericksState {
    /**
     * Only spaceId comes from the screen args; everything else starts at its default.
     */
    constructor(args: SpaceBannerEditArgs) : this(args.spaceId)
}
