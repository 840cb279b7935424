package io.valleria.core.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration

/**
 * Keeps the screens that are laid out for phones upright on phones; tablets turn freely.
 */
class OrientationLocker {
    @SuppressLint("SourceLockedOrientationActivity")
    fun lockPhonesToPortrait(activity: Activity) {
        val isTablet = (activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
        if (!isTablet) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
