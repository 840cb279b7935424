package io.valleria.app.features.spaces.create

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** Who can find and join the space being created. */
enum class SpaceType {
    Public,
    Private
}

/** Whom a private space is for. */
enum class SpaceTopology {
    JustMe,
    MeAndTeammates
}

/**
 * What the user has chosen so far on the way to a new space: its type, name, address, topic and
 * avatar, the rooms it starts with and the addresses to invite, and how the creation went.
 */
data class CreateSpaceState(
    val step: Step = Step.ChooseType,
    val spaceType: SpaceType? = null,
    val spaceTopology: SpaceTopology? = null,
    val name: String? = null,
    val aliasLocalPart: String? = null,
    val aliasManuallyModified: Boolean = false,
    val topic: String = "",
    val avatarUri: Uri? = null,
    val homeServerName: String = "",
    val nameInlineError: String? = null,
    val aliasVerificationTask: Async<Boolean> = Uninitialized,
    /** The names typed for the space's first rooms, by row. */
    val defaultRooms: Map<Int, String?>? = null,
    /** The e-mail addresses typed for the teammates to invite, by row. */
    val default3pidInvite: Map<Int, String?>? = null,
    /** Whether each typed address is a valid e-mail, by row; set when the user goes on. */
    val emailValidationResult: Map<Int, Boolean>? = null,
    val creationResult: Async<String> = Uninitialized
) : MavericksState {
    enum class Step {
        ChooseType,
        SetDetails,
        AddRooms,
        ChoosePrivateType,
        AddEmailsOrInvites
    }
}
