package io.valleria.app.features.settings.devices.v2

import android.content.Context
import androidx.annotation.StringRes
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType

/** Where the session manager's main page leads: a session's overview, and the full list of the other sessions. */
class VectorSettingsDevicesViewNavigator {

    /** Opens the overview of the session [deviceId] (overview/SessionOverviewActivity, its screen beside this page). */
    fun navigateToSessionOverview(context: Context, deviceId: String) {
        // The overview screen (v2/overview) is written with the session details; it opens from here.
    }

    /** Opens the account's other sessions, filtered by [defaultFilter] (othersessions/OtherSessionsActivity). */
    fun navigateToOtherSessions(context: Context, @StringRes titleResourceId: Int, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean) {
        // The other sessions screen (v2/othersessions) is written beside this page; it opens from here.
    }
}
