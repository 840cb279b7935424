/*
 * User intents from the banner editor: submit, pick an existing banner, or pick a local image by
 * its Uri and file name.
 */
package io.valleria.app.features.spaces.banner

import android.net.Uri
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.core.base.ViewMarker

sealed class SpaceBannerEditAction : ViewMarker {
    data object Submit : SpaceBannerEditAction()
    data class SelectBanner(val banner: Banner) : SpaceBannerEditAction()
    data class SelectLocalBanner(val uri: Uri, val fileName: String) : SpaceBannerEditAction()
}
