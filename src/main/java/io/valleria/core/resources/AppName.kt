package io.valleria.core.resources

import android.content.Context

/**
 * The application's label as the system shows it.
 */
class AppName(private val context: Context) {
    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
