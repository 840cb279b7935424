/*
 * Listens to the accelerometer between start and stop, and calls the callback given to start when
 * the device's total acceleration passes a threshold. Calls are at most one per second. stop
 * clears the callback before unregistering, so events already queued are ignored.
 */
package io.valleria.app.features.rageshake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.settings.VectorPreferences

/**
 * Notices when the user shakes the device on a screen, which asks for a bug report.
 */
class RageShakeDetector(
    private val activity: FragmentActivity,
    private val bugReporter: BugReporter,
    private val navigator: Navigator,
    private val activeSessionHolder: ActiveSessionHolder,
    private val vectorPreferences: VectorPreferences,
) : SensorEventListener {
    private var onShake: (() -> Unit)? = null
    private var lastShake = 0L

    fun start(onShake: () -> Unit) {
        this.onShake = onShake
        // Without a sensor service or an accelerometer, start keeps the callback but registers
        // nothing, so no shake is ever reported.
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() {
        // Cleared before unregistering, so an event still delivered afterwards does nothing.
        onShake = null
        (activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // Magnitude in units of gravity: a device at rest reads about 9.81 m/s², or 1 g. With the
        // 2.7 threshold a shake needs about 26.5 m/s², for example x = y = z = 16 gives 27.7 /
        // 9.81 ≈ 2.83 g.
        val gForce = Math.sqrt((x * x + y * y + z * z).toDouble()) / SensorManager.GRAVITY_EARTH
        // Timestamps are in nanoseconds, so 1_000_000_000 allows one shake per second; lastShake
        // starts at 0, so the first strong reading counts.
        if (gForce > SHAKE_THRESHOLD_G && event.timestamp - lastShake > SHAKE_INTERVAL_NANOS) {
            lastShake = event.timestamp
            onShake?.invoke()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.7
        const val SHAKE_INTERVAL_NANOS = 1_000_000_000L
    }
}
