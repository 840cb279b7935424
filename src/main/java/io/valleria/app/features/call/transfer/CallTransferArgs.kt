package io.valleria.app.features.call.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The call to transfer. */
@Parcelize
data class CallTransferArgs(val callId: String) : Parcelable
