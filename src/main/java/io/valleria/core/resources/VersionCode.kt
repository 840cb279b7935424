/*
 * Reads this package's version code; the compat call returns the full long value on all releases.
 */
package io.valleria.core.resources

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed package's version code.
 */
class VersionCode(private val context: Context) {
    fun getVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
