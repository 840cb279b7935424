package io.valleria.app.features.settings.devices.v2

import io.valleria.app.features.settings.devices.v2.list.DeviceType

/**
 * Reads the user agent a session was last seen with: a mobile app's ("Name/1.2 (Model; Android 14; ...)"),
 * a browser's ("Mozilla/5.0 (...) ... Chrome/120.0") or a desktop app's (one that names Electron).
 */
class ParseDeviceUserAgentUseCase {
    fun execute(userAgent: String?): DeviceExtendedInfo {
        userAgent ?: return DeviceExtendedInfo(DeviceType.UNKNOWN)
        val details = userAgent.substringAfter('(', "").substringBefore(')').split(';').map { it.trim() }
        return when {
            userAgent.contains("Electron/") -> DeviceExtendedInfo(DeviceType.DESKTOP, details.firstOrNull(), "Electron", versionOf(userAgent, "Electron"))
            userAgent.startsWith("Mozilla/") -> {
                val browser = BROWSERS.firstOrNull { userAgent.contains("$it/") }
                DeviceExtendedInfo(DeviceType.WEB, details.firstOrNull(), browser, browser?.let { versionOf(userAgent, it) })
            }
            details.any { it.startsWith("Android") || it.startsWith("iOS") } -> DeviceExtendedInfo(
                DeviceType.MOBILE,
                details.firstOrNull { it.startsWith("Android") || it.startsWith("iOS") },
                userAgent.substringBefore('/').trim(),
                userAgent.substringAfter('/', "").substringBefore(' ').takeIf { it.isNotEmpty() },
            )
            else -> DeviceExtendedInfo(DeviceType.UNKNOWN)
        }
    }

    private fun versionOf(userAgent: String, name: String) = userAgent.substringAfter("$name/").substringBefore(' ')

    companion object {
        /** Browsers by the token their user agent names, the more specific first (Edge's also names Chrome and Safari). */
        private val BROWSERS = listOf("Edg", "Firefox", "Chrome", "Safari")
    }
}
