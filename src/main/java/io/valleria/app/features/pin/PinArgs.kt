/*
 * Carries the PinMode that PinActivity passes on to PinFragment.
 */
package io.valleria.app.features.pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinArgs(val pinMode: PinMode) : Parcelable
