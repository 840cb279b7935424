package io.valleria.app.features

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How MainActivity restarts the app: clear signs the account out and forgets its data; killProcess
 * also ends the process, so that every app-wide object is built anew.
 */
@Parcelize
data class RestartOptions(val clear: Boolean = false, val killProcess: Boolean = false) : Parcelable
