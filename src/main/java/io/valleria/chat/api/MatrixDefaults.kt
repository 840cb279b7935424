package io.valleria.chat.api

/**
 * The SDK's defaults that the app does not configure itself.
 */
class MatrixDefaults(val homeServerUrl: String) {
    companion object {
        const val DEFAULT_HOME_SERVER_URL = "https://matrix.valleria.io"

        @JvmStatic
        fun create(): MatrixDefaults = MatrixDefaults(DEFAULT_HOME_SERVER_URL)
    }
}
