/*
 * Turns a DApp config JSONObject into a color palette and a label map for dialogs. isDarkTheme
 * reads the "theme" field, and its result feeds paletteFor, which returns one of two fixed
 * singleton palettes that share the ColorPalette interface. getStrings finds the "strings" entry
 * either as a nested object or as a JSON-encoded string. mergeStrings builds on getStrings to fill
 * gaps in caller-supplied defaults. Nothing is cached, so each call reads the given JSON afresh.
 */
package com.callezo.walletsdk.dapp.dialogs

import org.json.JSONObject

/**
 * Maps DApp theme and strings config to UI colors and labels.
 */
object DappThemeHelper {

    /**
     * Light / dark color palette.
     */
    interface ColorPalette {
        val background: Int
        val cardColor: Int
        val buttonColor: Int
        val buttonTextColor: Int
        val borderColor: Int
        val iconTint: Int
        val dividerColor: Int
        val toolbarTextColor: Int
        val accentColor: Int
        val linkColor: Int
        val tabColor: Int
        val errorColor: Int
        val progressColor: Int
        val rippleColor: Int
        val secondaryText: Int
        val toolbarColor: Int
        val switchColor: Int
        val warningColor: Int
        val selectedColor: Int
        val chipColor: Int
        val navColor: Int
        val shadowColor: Int
        val hintText: Int
    }

    /**
     * Returns the same singleton object on every call, so all callers share one instance per
     * theme; both objects hold only vals.
     */
    fun paletteFor(isDark: Boolean): ColorPalette = if (isDark) DarkColors else LightColors

    fun isDarkTheme(json: JSONObject): Boolean {
        // The comparison is exact and case-sensitive: a missing theme falls back to "light", and
        // values such as "Dark" or "night" also give false.
        return json.optString("theme", "light") == "dark"
    }

    fun getStrings(json: JSONObject): JSONObject? {
        // Try nested object first
        val nested = json.optJSONObject("strings")
        if (nested != null) return nested

        // Try string that needs parsing (in case it's JSON string)
        val stringValue = json.opt("strings")
        if (stringValue is String && stringValue.isNotBlank()) {
            return try {
                JSONObject(stringValue)
            } catch (e: Exception) {
                null
            }
        }

        // Numbers, arrays, booleans and blank strings all end up here.
        return null
    }

    /**
     * Adds dApp `strings` from [json] to [defaults] for keys that [defaults] does not already have.
     */
    fun mergeStrings(json: JSONObject, defaults: Map<String, String>): Map<String, String> {
        // Copies the map so the caller's defaults are never modified; when the strings are missing
        // or unparsable, this copy is returned unchanged.
        val out = defaults.toMutableMap()
        val custom = getStrings(json) ?: return out
        custom.keys().forEach { key ->
            val raw = custom.opt(key)
            // Skips absent and explicit JSON null entries.
            if (raw == null || raw == JSONObject.NULL) return@forEach
            // Non-string values are kept as their text, so 5 becomes "5" and a nested object
            // becomes its JSON text.
            val value = raw.toString()
            // Defaults win: with defaults {ok=OK} and strings {"ok":"Yes","no":"No"}, the result
            // is {ok=OK, no=No}. A literal "null" text in any letter case is also dropped.
            if (!value.equals("null", ignoreCase = true) && key !in out) {
                out[key] = value
            }
        }
        return out
    }

    /**
     * Fixed dark-theme values; toInt() wraps each Long literal above Int.MAX_VALUE into the signed
     * Int with the same 32 bits. whiteColor and scrimColor are not part of ColorPalette, so they
     * can be reached only through DarkColors itself, not through the result of paletteFor.
     */
    object DarkColors : ColorPalette {
        override val background = 0xFF1A1A1A.toInt()
        override val cardColor = 0xFF2A2A2A.toInt()
        override val buttonColor = 0xFF3A3A3A.toInt()
        override val buttonTextColor = 0xFFE0E0E0.toInt()
        override val borderColor = 0xFF999999.toInt()
        override val iconTint = 0xFF06C755.toInt()
        val whiteColor = 0xFFFFFFFF.toInt()
        override val dividerColor = 0xFF333333.toInt()
        override val toolbarTextColor = 0xFF4A4A4A.toInt()
        override val accentColor = 0xFFE0E0E0.toInt()
        override val linkColor = 0xFF3A3A3A.toInt()
        override val tabColor = 0xFF34C759.toInt()
        override val errorColor = 0xFFFF9500.toInt()
        override val progressColor = 0xFFFF3B30.toInt()
        override val rippleColor = 0xFFFF6B6B.toInt()
        override val secondaryText = 0xFF06C755.toInt()
        override val toolbarColor = 0xFF1A2744.toInt()
        override val switchColor = 0xFF64B5F6.toInt()
        override val warningColor = 0xFF3E1A1A.toInt()
        override val selectedColor = 0xFFEF9A9A.toInt()
        override val chipColor = 0xFF1A3E1A.toInt()
        override val navColor = 0xFF81C784.toInt()
        override val shadowColor = 0xFF06C755.toInt()
        override val hintText = 0xFF4A4A4A.toInt()
        val scrimColor = 0xFF666666.toInt()
    }

    /**
     * Light counterpart with the same shape; its whiteColor and scrimColor are likewise outside
     * the interface.
     */
    object LightColors : ColorPalette {
        override val background = 0xFFFFFFFF.toInt()
        override val cardColor = 0xFFF7F7F8.toInt()
        override val buttonColor = 0xFFE5E5EA.toInt()
        override val buttonTextColor = 0xFF1A1A1A.toInt()
        override val borderColor = 0xFF8E8E93.toInt()
        override val iconTint = 0xFF06C755.toInt()
        val whiteColor = 0xFFFFFFFF.toInt()
        override val dividerColor = 0xFFF5F5F5.toInt()
        override val toolbarTextColor = 0xFFD0D0D0.toInt()
        override val accentColor = 0xFF1A1A1A.toInt()
        override val linkColor = 0xFFE5E5EA.toInt()
        override val tabColor = 0xFF34C759.toInt()
        override val errorColor = 0xFFFF9500.toInt()
        override val progressColor = 0xFFFF3B30.toInt()
        override val rippleColor = 0xFFFF3B30.toInt()
        override val secondaryText = 0xFF06C755.toInt()
        override val toolbarColor = 0xFFE3F2FD.toInt()
        override val switchColor = 0xFF1565C0.toInt()
        override val warningColor = 0xFFFFEBEE.toInt()
        override val selectedColor = 0xFFC62828.toInt()
        override val chipColor = 0xFFE8F5E9.toInt()
        override val navColor = 0xFF2E7D32.toInt()
        override val shadowColor = 0xFF06C755.toInt()
        override val hintText = 0xFFD1D1D6.toInt()
        val scrimColor = 0xFF8E8E93.toInt()
    }
}
