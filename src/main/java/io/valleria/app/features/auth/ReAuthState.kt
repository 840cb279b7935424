package io.valleria.app.features.auth

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize

/** What a guarded action hands to [ReAuthActivity]: why the last answer was refused, if it was. */
@Parcelize
data class ReAuthArgs(val errorMessage: String? = null) : Parcelable

/**
 * The account asked to confirm its identity, and the error shown under the password field: the
 * homeserver's refusal of the last password, or the screen's own check of the field.
 */
data class ReAuthState(
    val userId: String = "",
    val errorMessage: String? = null,
    val passwordMissing: Boolean = false,
) : MavericksState {
    constructor(args: ReAuthArgs) : this(errorMessage = args.errorMessage)
}
