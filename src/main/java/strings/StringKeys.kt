package strings

import io.valleria.app.R

/** The string resources that name the app's own configuration. */
object StringKeys {
    /** The URL of the app's global config (its guide page, wallet and marketplace pages). */
    @JvmField
    val appConfigKey = R.string.app_config_url
}
