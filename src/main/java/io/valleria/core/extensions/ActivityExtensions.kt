package io.valleria.core.extensions

import android.app.Activity

/** Starts the activity again with its intent, so that it shows in the language and theme now chosen. */
fun Activity.restartActivity() {
    startActivity(intent)
    finish()
}

@JvmName("restartActivityOf")
fun restartActivity(activity: Activity) = activity.restartActivity()
