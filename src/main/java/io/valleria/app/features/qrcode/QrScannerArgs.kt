/*
 * Parcelable scanner screen arguments: an extra-buttons flag and a title string resource id.
 */
package io.valleria.app.features.qrcode

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrScannerArgs(
    val showExtraButtons: Boolean,
    @StringRes val titleRes: Int
) : Parcelable
