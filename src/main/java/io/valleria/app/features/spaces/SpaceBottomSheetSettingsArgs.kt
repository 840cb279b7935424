package io.valleria.app.features.spaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The space a space screen (its menu, leaving it) is about. */
@Parcelize
data class SpaceBottomSheetSettingsArgs(val spaceId: String) : Parcelable
