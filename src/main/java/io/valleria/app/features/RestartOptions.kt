package io.valleria.app.features

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How MainActivity restarts the app: clear signs the account out and forgets its data; killProcess
 * also ends the process, so that every app-wide object is built anew. signedOut tells that the
 * homeserver ended the session (a refused token); softLogout that it only asks the user to sign in
 * again, keeping the session's data.
 */
@Parcelize
data class RestartOptions(
    val clear: Boolean = false,
    val killProcess: Boolean = false,
    val signedOut: Boolean = false,
    val softLogout: Boolean = false,
) : Parcelable
