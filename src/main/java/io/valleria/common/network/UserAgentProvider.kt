/*
 * Builds a User-Agent string from the app label, the version name, the device maker and model, the
 * OS release and build display, a flavor text and a fixed SDK tag.
 */
package io.valleria.common.network

import android.content.Context
import android.os.Build
import io.valleria.common.utils.getApplicationInfoCompat
import io.valleria.common.utils.getPackageInfoCompat

class UserAgentProvider(private val context: Context) {
    @Suppress("LocalVariableName")
    fun buildUserAgent(flavorDescription: String): String {
        val packageName = context.applicationContext.packageName
        val packageManager = context.packageManager

        // The label is used only if every character is ASCII; a non-ASCII label or a lookup
        // failure falls back to the package name.
        val appName = runCatching {
            packageManager.getApplicationLabel(
                packageManager.getApplicationInfoCompat(packageName, 0)
            ).toString()
                .takeIf { Regex("\\A\\p{ASCII}*\\z").matches(it) }
        }.getOrNull() ?: packageName

        // A failed lookup or a null versionName both give "0.0.0".
        val appVersion = runCatching {
            packageManager.getPackageInfoCompat(context.applicationContext.packageName, 0).versionName
        }.getOrNull() ?: "0.0.0"

        val appVersionUA = "$appName/$appVersion"
        val deviceManufacturerUA = Build.MANUFACTURER
        val deviceModelUA = Build.MODEL
        val deviceInfoUA = "$deviceManufacturerUA $deviceModelUA"
        val androidVersionUA = "Android ${Build.VERSION.RELEASE}; ${Build.DISPLAY}"
        val flavorUA = "Flavour $flavorDescription"
        val sdkVersionUA = "MatrixAndroidSdk2 $SDK_VERSION"
        // For example, the result looks like "App/2.0 (Maker Model; Android R; D; Flavour F;
        // MatrixAndroidSdk2 1.6.16)".
        return "$appVersionUA ($deviceInfoUA; $androidVersionUA; $flavorUA; $sdkVersionUA)"
    }

    companion object {
        private const val SDK_VERSION = "1.6.16"
    }
}
