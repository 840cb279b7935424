package io.valleria.app.features.roomprofile.settings.joinrule

import android.os.Parcelable
import app.sheet.RadioSheetItem
import app.sheet.State
import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomJoinRuleBottomSheetArgs(val currentJoinRule: String, val allowRestricted: Boolean) : Parcelable

data class RoomJoinRuleState(val currentJoinRule: String, val allowRestricted: Boolean) : State()

/** One choice of who can join (the m.room.join_rules value); the sheet posts the chosen one. */
data class RoomJoinRuleRadioAction(
    val joinRule: String,
    override val title: String?,
    override val description: String?,
    override val isSelected: Boolean
) : RadioSheetItem(title, description, isSelected)

/** Who can join, as the user reads it. */
fun StringProvider.joinRuleTitle(joinRule: String): String = getString(
    when (joinRule) {
        RoomJoinRuleController.PUBLIC -> R.string.room_join_rule_public
        RoomJoinRuleController.RESTRICTED -> R.string.room_join_rule_restricted
        else -> R.string.room_join_rule_invite
    }
)
