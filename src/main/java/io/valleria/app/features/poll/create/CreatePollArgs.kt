package io.valleria.app.features.poll.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The room the new poll is sent to, and the thread it is sent in when made in one. */
@Parcelize
data class CreatePollArgs(val roomId: String, val rootThreadEventId: String? = null) : Parcelable
