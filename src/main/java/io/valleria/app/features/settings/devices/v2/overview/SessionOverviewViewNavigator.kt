package io.valleria.app.features.settings.devices.v2.overview

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity

/** Where the session overview leads: the session's details, its renaming, and back once it is signed out. */
class SessionOverviewViewNavigator {

    fun goToSessionDetails(context: Context, deviceId: String) {
        context.startActivity(SessionDetailsActivity.newIntent(context, deviceId))
    }

    fun goToRenameSession(context: Context, deviceId: String) {
        context.startActivity(RenameSessionActivity.newIntent(context, deviceId))
    }

    fun goBack(fragmentActivity: FragmentActivity) {
        fragmentActivity.finish()
    }
}
