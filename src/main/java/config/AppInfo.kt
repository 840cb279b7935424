package config

/** The SDK's configuration, as its components read it. */
interface AppInfo {
    /** Named in the user agent of every request. */
    val applicationFlavor: String
}
