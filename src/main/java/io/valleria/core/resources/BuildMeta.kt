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
    /**
     * A build described by its fixed values, as app/di2's BuildInfoModule gives them: the git revision is
     * its build number and the revision's date its build date; it has no version code. Nothing reads the
     * low-privacy logging flag, the branch or the flavour names.
     */
    constructor(
        isDebug: Boolean,
        applicationId: String,
        lowPrivacyLoggingEnabled: Boolean,
        versionName: String,
        gitRevision: String,
        gitRevisionDate: String,
        gitBranchName: String,
        flavorDescription: String,
        flavorShortDescription: String,
        storeName: String,
    ) : this(applicationId, versionName, 0L, isDebug, gitRevision, gitRevisionDate)

    /** Debug builds report to the sandbox environments of the analytics services. */
    val isSandbox: Boolean get() = isDebug

    val isDebugBuild: Boolean get() = isDebug
}
