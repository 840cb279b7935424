/*
 * Holds the app-wide services as lateinit fields that an injector sets before use, keeps the debug
 * receiver registered only while a screen is resumed, and offers a one-action snackbar helper.
 * Reading any of the services before injection throws, so onResume depends on injection having
 * run.
 */
package io.valleria.core.base

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.configuration.VectorConfiguration
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.debug.DebugReceiver
import io.valleria.core.mdm.MdmService
import io.valleria.core.pin.PinLocker
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.SettingsProvider
import io.valleria.core.settings.VectorLocale2
import io.valleria.core.settings.VectorPreferences

/**
 * Base of the app's activities: the app-wide services every screen uses, which
 * BaseActivityInjector writes.
 */
abstract class AbsBaseActivity : AppCompatActivity() {
    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before the
     * injector sets it.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var pinLocker: PinLocker
    lateinit var buildMeta: BuildMeta
    lateinit var fontScalePreferences: SettingsProvider
    lateinit var vectorLocale: VectorLocale2
    lateinit var vectorFeatures: VectorFeatures
    lateinit var vectorPreferences: VectorPreferences
    lateinit var mdmService: MdmService
    lateinit var vectorConfiguration: VectorConfiguration
    lateinit var debugReceiver: DebugReceiver

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the receiver active only while this
        // screen is in the foreground.
        debugReceiver.register(this)
    }

    override fun onPause() {
        // Undoes the register of onResume in mirror order: the receiver goes before the base class
        // pauses.
        debugReceiver.unregister(this)
        super.onPause()
    }

    /** A long snackbar over the screen's content with one action. */
    fun showSnackbar(message: String, @StringRes actionRes: Int, action: () -> Unit) {
        // The snackbar is anchored to the window's content frame, so it shows over whatever layout
        // the activity set. The !! turns a missing view into a NullPointerException.
        Snackbar.make(findViewById<android.view.View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG)
            .setAction(actionRes) { action() }
            .show()
    }
}
