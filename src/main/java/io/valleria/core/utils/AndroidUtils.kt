package io.valleria.core.utils

import android.content.Context

/**
 * What the app asks of the Android system about itself, for settings and sharing.
 */
class AndroidUtils(private val context: Context)
