/*
 * Builds the version text from the build metadata, adding the version code in brackets for the
 * long format.
 */
package io.valleria.app.features.version

import io.valleria.core.resources.BuildMeta
import io.valleria.core.resources.VersionCode

/**
 * The version text the app shows and reports.
 */
class VersionProvider(private val versionCode: VersionCode, private val buildMeta: BuildMeta) {
    /**
     * E.g. name "1.2" and code 42 give "1.2 [42]" when long, "1.2" otherwise.
     */
    fun getVersion(longFormat: Boolean): String =
        if (longFormat) "${buildMeta.versionName} [${versionCode.getVersionCode()}]" else buildMeta.versionName
}
