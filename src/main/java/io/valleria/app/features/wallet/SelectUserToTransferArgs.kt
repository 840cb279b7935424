package io.valleria.app.features.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The mini app that asks for a recipient, with the start parameters it is opened again with (a
 * mini app's own), or the room whose transfer it is.
 */
@Parcelize
data class SelectUserToTransferArgs(
    val miniAppId: String,
    val startParams: String?,
    val roomId: String?,
) : Parcelable
