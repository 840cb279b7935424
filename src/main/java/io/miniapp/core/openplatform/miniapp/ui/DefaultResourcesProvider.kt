package io.miniapp.core.openplatform.miniapp.ui

import android.annotation.SuppressLint
import android.content.Context
import app.display.DisplayUtils
import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import java.util.Locale

/**
 * The resources that mini-app screens use when the host hands in none of its own: the string
 * "miniapp_KEY" and the colour "miniapp_KEY" (or "miniapp_KEY_dark" when dark) of the app.
 */
object DefaultResourcesProvider : IResourcesProvider {
    private val context: Context get() = DisplayUtils.getContext()

    /** The locale of the device. */
    override fun getLocale(): Locale = Locale.getDefault()

    /** The language the mini apps are asked to speak, such as "en". */
    fun language(): String = getLocale().language

    /** Changes whenever the strings or colours shown would change. */
    fun getResourcesStamp(): String = getLocale().toLanguageTag() + if (isDark) "/dark" else ""

    override val isDark: Boolean get() = !DisplayUtils.isLightTheme()

    @SuppressLint("DiscouragedApi")
    private fun resourceId(name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    /** Throws for a key the app has no string for. */
    override fun getString(key: String): String = context.getString(resourceId("miniapp_$key", "string"))

    /** Throws for a key the app has no colour for. */
    override fun getColor(key: String): Int =
        context.getColor(resourceId(if (isDark) "miniapp_${key}_dark" else "miniapp_$key", "color"))
}
