package io.valleria.chat.api

/**
 * The SDK's defaults that the app does not configure itself. The homeserver comes from the
 * system property [HOME_SERVER_URL_PROPERTY] (the host that starts the app sets it, for instance
 * to a homeserver on this machine); with none set there is no default and sign-in asks for one.
 */
class MatrixDefaults(val homeServerUrl: String?) {
    companion object {
        const val HOME_SERVER_URL_PROPERTY = "valleria.homeserver.url"

        @JvmStatic
        fun create(): MatrixDefaults = MatrixDefaults(System.getProperty(HOME_SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() })
    }
}
