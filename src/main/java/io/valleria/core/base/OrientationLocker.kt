package io.valleria.core.base

import android.app.Activity
import android.content.pm.ActivityInfo

/** Keeps screens that are laid out for phones upright on phones; tablets turn freely. */
class OrientationLocker {
    fun lockPhonesToPortrait(activity: Activity) {
        if (activity.resources.configuration.smallestScreenWidthDp < TABLET_MIN_WIDTH_DP) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
