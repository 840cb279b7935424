package io.valleria.app.features.settings.devices.v2.othersessions

import android.content.Context
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity

/** Where the other sessions page leads: a session's overview; the page itself keeps its filter and selection. */
class OtherSessionsViewNavigator {

    fun navigateToSessionOverview(context: Context, deviceId: String) {
        context.startActivity(SessionOverviewActivity.newIntent(context, deviceId))
    }
}
