package config

/** What the app starts the SDK with (ValleRiaServiceFactory.initialize). */
data class DeJoyConfiguration(
        override val applicationFlavor: String = "Default-application-flavor"
) : AppInfo
