package io.valleria.core.resources

/**
 * What the running build is: read once from the installed package (see BuildMetaModule).
 */
data class BuildMeta(
    val applicationId: String,
    val versionName: String,
    val versionCode: Long,
    val isDebug: Boolean,
    val buildNumber: String,
    val buildDate: String,
) {
    /** Debug builds report to the sandbox environments of the analytics services. */
    val isSandbox: Boolean get() = isDebug

    val isDebugBuild: Boolean get() = isDebug
}
