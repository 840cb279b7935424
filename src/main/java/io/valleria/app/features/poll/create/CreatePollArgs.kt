package io.valleria.app.features.poll.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The room the new poll is sent to. */
@Parcelize
data class CreatePollArgs(val roomId: String) : Parcelable
