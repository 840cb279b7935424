package io.valleria.core.resources

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The locale the app's resources are shown in.
 */
class LocaleProvider(private val resources: Resources) {
    fun current(): Locale = ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()
}
