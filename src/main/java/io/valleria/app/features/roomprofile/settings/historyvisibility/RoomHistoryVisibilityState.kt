package io.valleria.app.features.roomprofile.settings.historyvisibility

import android.os.Parcelable
import app.sheet.RadioSheetItem
import app.sheet.State
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomHistoryVisibilityBottomSheetArgs(val currentHistoryVisibility: String) : Parcelable

data class RoomHistoryVisibilityState(val currentHistoryVisibility: String) : State()

/** One choice of who can read the history; the sheet posts the chosen one. */
data class RoomHistoryVisibilityRadioAction(
    val historyVisibility: String,
    override val title: String?,
    override val isSelected: Boolean
) : RadioSheetItem(title, null, isSelected)
