package io.valleria.app.features.usercode

import app.matrix.MatrixItem
import com.airbnb.mvrx.MavericksState

/** The user whose code is shown: their name and avatar once the homeserver gave them, and their link. */
data class UserCodeState(
    val userId: String,
    val matrixItem: MatrixItem? = null,
    val shareLink: String? = null
) : MavericksState {
    constructor(userId: String) : this(userId, null, null)
}
