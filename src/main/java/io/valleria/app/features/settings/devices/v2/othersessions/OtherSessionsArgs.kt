package io.valleria.app.features.settings.devices.v2.othersessions

import android.os.Parcelable
import androidx.annotation.StringRes
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import kotlinx.parcelize.Parcelize

/** What the other sessions page opens on: its title, the filter first applied, and whether this session is left out. */
@Parcelize
data class OtherSessionsArgs(
    @StringRes val titleResourceId: Int,
    val defaultFilter: DeviceManagerFilterType,
    val excludeCurrentDevice: Boolean,
) : Parcelable
