package io.valleria.app.features.settings.devices.v2.rename

import android.app.Activity

/** Leaves the renaming, once the new name is saved. */
class RenameSessionViewNavigator {
    fun goBack(activity: Activity) {
        activity.finish()
    }
}
