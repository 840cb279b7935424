/*
 * Forwards device motion readings to a web app through webAppBridge as JSON messages, with four
 * channels: accelerometer, gyroscope, absolute rotation built from accelerometer and magnetometer,
 * and relative rotation from the rotation-vector sensor. Each channel's listener throttles sending
 * to its interval by posting a delayed dispatch on MainThreadPoster when an event arrives too
 * soon, and cancelling the previous one. Enable methods look up the default sensor once and
 * register its listener; disable methods unregister, cancel the pending task and null the sensor
 * field, and that null field is what marks a channel as off. The paused flag, set by stopAll,
 * makes listeners drop events and makes enable and disable keep their fields without touching
 * registrations. After enableRotation, only one of the two rotation modes is active.
 */
package app.display

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import org.json.JSONObject

class SensorController(
    private val context: Context,
    val webAppBridge: WebAppBridge
) {
    /**
     * Null when the platform has no sensor service; every enable and disable method then returns
     * false.
     */
    private val sensorManager: SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var accelerometer: Sensor? = null
    /**
     * Minimum milliseconds between two accelerometer messages; it is stored only when the sensor
     * is first enabled.
     */
    private var accelerometerInterval: Long = 0
    /**
     * At most one delayed dispatch exists per channel, because each new event cancels the previous
     * task before it may post another.
     */
    private var pendingAccelerometerTask: Runnable? = null
    private val accelerometerListener: SensorEventListener = object : SensorEventListener {
        // Starts at 0, so the first event always finds a large diff and is sent at once.
        private var lastUpdate: Long = 0
        // Null until the first event arrives, so a dispatch before that sends nothing.
        private var values: FloatArray? = null

        // Each axis is negated before sending, so a raw x of 9.8 goes out as -9.8; JSON or bridge
        // exceptions are swallowed, and lastUpdate has already moved, so a failed send still
        // counts for throttling.
        fun dispatch() {
            values?.also {
                lastUpdate = System.currentTimeMillis()
                try {
                    val params = JSONObject()
                    params.put("x", (-it[0]).toDouble())
                    params.put("y", (-it[1]).toDouble())
                    params.put("z", (-it[2]).toDouble())
                    webAppBridge.sendAccelerometer(params)
                } catch (_: Exception) {
                }
            }
        }

        // Trailing throttle, for example with an interval of 100: last send at t=1000, an event at
        // 1030 posts a dispatch with delay 70; an event at 1060 cancels it and posts one with
        // delay 40. Both target t=1100, and only the newest values are sent.
        override fun onSensorChanged(event: SensorEvent) {
            pendingAccelerometerTask?.let {
                MainThreadPoster.cancel(it)
                pendingAccelerometerTask = null
            }
            // The pending task is cancelled before this check, so an event arriving while paused
            // also drops any queued send.
            if (paused) {
                return
            }
            val now = System.currentTimeMillis()
            val diff = now - lastUpdate
            // Keeps a reference to the event's array; the delayed dispatch reads whatever that
            // array holds when it runs.
            values = event.values
            if (diff < accelerometerInterval) {
                pendingAccelerometerTask = Runnable(::dispatch).also { MainThreadPoster.postDelayed(it, accelerometerInterval - diff) }
            } else {
                dispatch()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
    private var gyroscope: Sensor? = null
    private var gyroscopeInterval: Long = 0
    private var pendingGyroscopeTask: Runnable? = null
    private val gyroscopeListener: SensorEventListener = object : SensorEventListener {
        private var lastUpdate: Long = 0
        // Sum of angular rates over every event since the last send, not negated. For example, 0.1
        // and then 0.2 on an axis within one interval send 0.3 for that axis.
        private val accumulatedValues = FloatArray(3)

        fun dispatch() {
            lastUpdate = System.currentTimeMillis()
            try {
                val params = JSONObject()
                params.put("x", accumulatedValues[0].toDouble())
                params.put("y", accumulatedValues[1].toDouble())
                params.put("z", accumulatedValues[2].toDouble())
                webAppBridge.sendGyroscope(params)
            } catch (_: Exception) {
            }
            // Zeroed even when sending threw, so readings from a failed message are dropped.
            accumulatedValues[0] = 0f
            accumulatedValues[1] = 0f
            accumulatedValues[2] = 0f
        }

        override fun onSensorChanged(event: SensorEvent) {
            pendingGyroscopeTask?.let {
                MainThreadPoster.cancel(it)
                pendingGyroscopeTask = null
            }
            if (paused) {
                return
            }
            // Added before the throttle check, so readings from events that only repost the
            // delayed task still reach the next message.
            accumulatedValues[0] += event.values[0]
            accumulatedValues[1] += event.values[1]
            accumulatedValues[2] += event.values[2]
            val now = System.currentTimeMillis()
            val diff = now - lastUpdate
            if (diff < gyroscopeInterval) {
                pendingGyroscopeTask = Runnable(::dispatch).also { MainThreadPoster.postDelayed(it, gyroscopeInterval - diff) }
            } else {
                dispatch()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
    private var rotationAccelerometer: Sensor? = null
    private var rotationMagnetometer: Sensor? = null
    private var rotationInterval: Long = 0
    private var pendingRotationTask: Runnable? = null
    private val rotationListener: SensorEventListener = object : SensorEventListener {
        private var lastUpdate: Long = 0
        // Latest accelerometer and magnetometer arrays; one listener is registered on both sensors
        // and fills whichever matches the event type.
        private var gravity: FloatArray? = null
        private var geomagnetic: FloatArray? = null

        fun dispatch() {
            // Nothing is sent until both sensors have reported at least once; lastUpdate stays
            // unchanged, so the next event is again sent immediately.
            if (gravity != null && geomagnetic != null) {
                lastUpdate = System.currentTimeMillis()
                val R = FloatArray(9)
                // When SensorManager cannot build a rotation matrix from the two readings, nothing
                // is sent, but lastUpdate has already moved, so the throttle treats it as a send.
                if (SensorManager.getRotationMatrix(R, FloatArray(9), gravity, geomagnetic)) {
                    val orientation = FloatArray(3)
                    SensorManager.getOrientation(R, orientation)
                    try {
                        val params = JSONObject()
                        // Marks orientation taken from gravity and the magnetic field; alpha and
                        // beta are negated and gamma is not, all in the radians given by
                        // getOrientation.
                        params.put("absolute", true)
                        params.put("alpha", (-orientation[0]).toDouble())
                        params.put("beta", (-orientation[1]).toDouble())
                        params.put("gamma", orientation[2].toDouble())
                        webAppBridge.sendRotation(params)
                    } catch (_: Exception) {
                    }
                }
            }
        }

        override fun onSensorChanged(event: SensorEvent) {
            pendingRotationTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationTask = null
            }
            if (paused) {
                return
            }
            val now = System.currentTimeMillis()
            val diff = now - lastUpdate
            // Events from both sensors share one lastUpdate and pending task, so a magnetometer
            // event can replace a send queued by an accelerometer event; the send always uses the
            // latest array of each.
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values
            }
            if (diff < rotationInterval) {
                pendingRotationTask = Runnable(::dispatch).also { MainThreadPoster.postDelayed(it, rotationInterval - diff) }
            } else {
                dispatch()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
    private var rotationVector: Sensor? = null
    private var rotationVectorInterval: Long = 0
    private var pendingRotationVectorTask: Runnable? = null
    private val rotationVectorListener: SensorEventListener = object : SensorEventListener {
        private var lastUpdate: Long = 0
        private var vector: FloatArray? = null
        // Matrix and quaternion buffers are allocated on the first dispatch and reused afterwards.
        private var R: FloatArray? = null
        private var q: FloatArray? = null

        fun dispatch() {
            vector?.also { currentVector ->
                lastUpdate = System.currentTimeMillis()
                val rotationMatrix = R ?: FloatArray(9).also { R = it }
                val quaternion = q ?: FloatArray(4).also { q = it }
                // Some devices report more than four values; only the first four are used
                if (currentVector.size > 4) {
                    System.arraycopy(currentVector, 0, quaternion, 0, 4)
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, quaternion)
                } else {
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, currentVector)
                }
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                try {
                    val params = JSONObject()
                    // Same alpha, beta and gamma layout as the absolute mode, flagged false
                    // because it comes from the rotation-vector sensor.
                    params.put("absolute", false)
                    params.put("alpha", (-orientation[0]).toDouble())
                    params.put("beta", (-orientation[1]).toDouble())
                    params.put("gamma", orientation[2].toDouble())
                    webAppBridge.sendRotation(params)
                } catch (_: Exception) {
                }
            }
        }

        override fun onSensorChanged(event: SensorEvent) {
            pendingRotationVectorTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationVectorTask = null
            }
            if (paused) {
                return
            }
            val now = System.currentTimeMillis()
            val diff = now - lastUpdate
            if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                vector = event.values
            }
            if (diff < rotationVectorInterval) {
                pendingRotationVectorTask = Runnable(::dispatch).also { MainThreadPoster.postDelayed(it, rotationVectorInterval - diff) }
                return
            }
            dispatch()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
    /**
     * Set by stopAll. While true, listeners drop events, and enable or disable methods do not
     * register or unregister, because stopAll has already unregistered every listener.
     */
    private var paused: Boolean = false

    /**
     * Maps an interval to a platform delay hint: 200 ms gives NORMAL, 100 gives UI and 20 gives
     * GAME. The exact message rate is still enforced by the listeners' throttling.
     */
    fun toSensorDelay(intervalMs: Long): Int = when {
        intervalMs >= 160L -> SensorManager.SENSOR_DELAY_NORMAL
        intervalMs >= 60L -> SensorManager.SENSOR_DELAY_UI
        else -> SensorManager.SENSOR_DELAY_GAME
    }

    /**
     * Currently identical to stopAll.
     */
    fun pauseSensors() {
        stopAll()
    }

    /**
     * needAbsolute true switches to the accelerometer and magnetometer pair; false switches to the
     * rotation vector. Each branch first tears down the other mode. The method returns false when
     * there is no manager or a required sensor is missing.
     */
    fun enableRotation(needAbsolute: Boolean, intervalMs: Long): Boolean {
        val manager = sensorManager ?: return false
        if (needAbsolute) {
            if (rotationVector != null) {
                pendingRotationVectorTask?.let {
                    MainThreadPoster.cancel(it)
                    pendingRotationVectorTask = null
                }
                // Skipped while paused, since stopAll already unregistered this listener.
                if (!paused) {
                    rotationVector?.let { manager.unregisterListener(rotationVectorListener, it) }
                }
                rotationVector = null
            }
            // If both sensors are already set, the call returns true and keeps the old interval.
            // If the magnetometer is missing, rotationAccelerometer stays set, and a later call
            // fetches both again.
            if (rotationMagnetometer == null || rotationAccelerometer == null) {
                rotationAccelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                rotationMagnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                val accelerometer = rotationAccelerometer ?: return false
                val magnetometer = rotationMagnetometer ?: return false
                rotationInterval = intervalMs
                // While paused, the sensors and interval are stored but not registered.
                if (paused) {
                    return true
                }
                manager.registerListener(rotationListener, accelerometer, toSensorDelay(intervalMs))
                manager.registerListener(rotationListener, magnetometer, toSensorDelay(intervalMs))
            }
            return true
        }

        // Relative mode: tears down any absolute-mode sensors first.
        if (rotationMagnetometer != null || rotationAccelerometer != null) {
            pendingRotationTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationTask = null
            }
            if (!paused) {
                rotationAccelerometer?.let { manager.unregisterListener(rotationListener, it) }
                rotationMagnetometer?.let { manager.unregisterListener(rotationListener, it) }
            }
            rotationAccelerometer = null
            rotationMagnetometer = null
        }
        // An existing rotation vector makes this a no-op that returns true and keeps the previous
        // interval.
        if (rotationVector == null) {
            rotationVector = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            val sensor = rotationVector ?: return false
            rotationVectorInterval = intervalMs
            if (paused) {
                return true
            }
            manager.registerListener(rotationVectorListener, sensor, toSensorDelay(intervalMs))
        }
        return true
    }

    /**
     * Only the first successful call looks up and registers the sensor; later calls return true
     * and leave the interval unchanged.
     */
    fun enableAccelerometer(intervalMs: Long): Boolean {
        val manager = sensorManager ?: return false
        if (accelerometer == null) {
            accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val sensor = accelerometer ?: return false
            accelerometerInterval = intervalMs
            if (!paused) {
                manager.registerListener(accelerometerListener, sensor, toSensorDelay(intervalMs))
            }
        }
        return true
    }

    /**
     * Same rules as enableAccelerometer: the first call registers, and later calls keep the
     * original interval.
     */
    fun enableGyroscope(intervalMs: Long): Boolean {
        val manager = sensorManager ?: return false
        if (gyroscope == null) {
            gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            val sensor = gyroscope ?: return false
            gyroscopeInterval = intervalMs
            if (!paused) {
                manager.registerListener(gyroscopeListener, sensor, toSensorDelay(intervalMs))
            }
        }
        return true
    }

    /**
     * Returns true even when the accelerometer was not enabled; it returns false only without a
     * sensor manager.
     */
    fun disableAccelerometer(): Boolean {
        val manager = sensorManager ?: return false
        accelerometer?.also { sensor ->
            if (!paused) {
                manager.unregisterListener(accelerometerListener, sensor)
            }
            pendingAccelerometerTask?.let {
                MainThreadPoster.cancel(it)
                pendingAccelerometerTask = null
            }
            // Clearing the field lets a later enableAccelerometer look up and register the sensor
            // again.
            accelerometer = null
        }
        return true
    }

    fun disableGyroscope(): Boolean {
        val manager = sensorManager ?: return false
        gyroscope?.also { sensor ->
            if (!paused) {
                manager.unregisterListener(gyroscopeListener, sensor)
            }
            pendingGyroscopeTask?.let {
                MainThreadPoster.cancel(it)
                pendingGyroscopeTask = null
            }
            gyroscope = null
        }
        return true
    }

    /**
     * Turns off both rotation modes at once, including any delayed sends from either listener.
     */
    fun disableRotation(): Boolean {
        val manager = sensorManager ?: return false
        if (rotationAccelerometer != null || rotationMagnetometer != null || rotationVector != null) {
            if (!paused) {
                rotationAccelerometer?.let { manager.unregisterListener(rotationListener, it) }
                rotationMagnetometer?.let { manager.unregisterListener(rotationListener, it) }
                rotationVector?.let { manager.unregisterListener(rotationVectorListener, it) }
            }
            pendingRotationTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationTask = null
            }
            pendingRotationVectorTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationVectorTask = null
            }
            rotationAccelerometer = null
            rotationMagnetometer = null
            rotationVector = null
        }
        return true
    }

    /**
     * Results of the three calls are ignored.
     */
    fun disableAll() {
        disableRotation()
        disableGyroscope()
        disableAccelerometer()
    }

    /**
     * Only the first call while not paused does anything. Sensor fields are kept, so channels
     * still count as enabled.
     */
    fun stopAll() {
        if (!paused) {
            paused = true
            // paused is set before this check, so without a sensor manager the listeners still
            // stop sending.
            val manager = sensorManager ?: return
            accelerometer?.let { manager.unregisterListener(accelerometerListener, it) }
            pendingAccelerometerTask?.let {
                MainThreadPoster.cancel(it)
                pendingAccelerometerTask = null
            }
            gyroscope?.let { manager.unregisterListener(gyroscopeListener, it) }
            pendingGyroscopeTask?.let {
                MainThreadPoster.cancel(it)
                pendingGyroscopeTask = null
            }
            rotationAccelerometer?.let { manager.unregisterListener(rotationListener, it) }
            rotationMagnetometer?.let { manager.unregisterListener(rotationListener, it) }
            pendingRotationTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationTask = null
            }
            rotationVector?.let { manager.unregisterListener(rotationVectorListener, it) }
            pendingRotationVectorTask?.let {
                MainThreadPoster.cancel(it)
                pendingRotationVectorTask = null
            }
        }
    }
}
