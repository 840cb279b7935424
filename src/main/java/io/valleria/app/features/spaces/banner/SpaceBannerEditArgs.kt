/*
 * Parcelable arguments that pass the target space id to the banner editor.
 */
package io.valleria.app.features.spaces.banner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpaceBannerEditArgs(val spaceId: String) : Parcelable
