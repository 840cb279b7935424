package io.valleria.app.features.settings.devices.v2

import android.content.Context
import androidx.annotation.StringRes
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsActivity
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity

/** Where the session manager's main page leads: a session's overview, and the full list of the other sessions. */
class VectorSettingsDevicesViewNavigator {

    /** Opens the overview of the session [deviceId] (overview/SessionOverviewActivity, its screen beside this page). */
    fun navigateToSessionOverview(context: Context, deviceId: String) {
        context.startActivity(SessionOverviewActivity.newIntent(context, deviceId))
    }

    /** Opens the account's other sessions, filtered by [defaultFilter] (othersessions/OtherSessionsActivity). */
    fun navigateToOtherSessions(context: Context, @StringRes titleResourceId: Int, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean) {
        context.startActivity(OtherSessionsActivity.newIntent(context, titleResourceId, defaultFilter, excludeCurrentDevice))
    }
}
