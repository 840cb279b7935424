/*
 * Holds the sheet's launch arguments and the Mavericks state built from them.
 */
package io.valleria.app.features.roomprofile.alias.detail

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be set as the fragment's arguments.
 */
@Parcelize
data class RoomAliasBottomSheetArgs(
    val alias: String,
    val isPublished: Boolean,
    val isMainAlias: Boolean,
    val isLocal: Boolean,
    val canEditCanonicalAlias: Boolean
) : Parcelable

data class RoomAliasBottomSheetState(
    val alias: String,
    val matrixToLink: String? = null,
    val isPublished: Boolean,
    val isMainAlias: Boolean,
    val isLocal: Boolean,
    val canEditCanonicalAlias: Boolean
) : MavericksState {
    /**
     * Copies each flag from the args. matrixToLink stays null until the view model sets it.
     */
    constructor(args: RoomAliasBottomSheetArgs) : this(
        alias = args.alias,
        isPublished = args.isPublished,
        isMainAlias = args.isMainAlias,
        isLocal = args.isLocal,
        canEditCanonicalAlias = args.canEditCanonicalAlias
    )
}
