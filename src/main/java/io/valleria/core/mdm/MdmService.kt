package io.valleria.core.mdm

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle

/**
 * Reads the settings that a device administrator sets for the app (managed configurations).
 */
class MdmService(private val context: Context) {
    private fun restrictions(): Bundle =
        (context.getSystemService(Context.RESTRICTIONS_SERVICE) as? RestrictionsManager)?.applicationRestrictions ?: Bundle.EMPTY

    fun getData(key: String, defaultValue: String?): String? = restrictions().getString(key) ?: defaultValue
}
