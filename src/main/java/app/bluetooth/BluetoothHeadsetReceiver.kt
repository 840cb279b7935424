/*
 * Listens for Bluetooth connection-state broadcasts and passes connect and disconnect events for
 * handsfree, car-audio and wearable-headset devices to a listener. Register builds a receiver,
 * gives it the listener through a WeakReference and registers it for
 * ACTION_CONNECTION_STATE_CHANGED. The caller keeps the returned receiver so it can pass the same
 * object to unregister.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass.Device
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import io.valleria.core.utils.registerReceiverCompat
import java.lang.ref.WeakReference

class BluetoothHeadsetReceiver : BroadcastReceiver() {
    interface HeadsetEventListener {
        fun onBTHeadsetEvent(event: BTHeadsetPlugEvent)
    }

    /**
     * Held weakly, so the receiver does not keep the listener alive. Once the listener is
     * collected, events are dropped.
     */
    private var listenerRef: WeakReference<*>? = null

    fun setListener(reference: WeakReference<*>?) {
        this.listenerRef = reference
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        val state = intent?.getIntExtra(
            BluetoothAdapter.EXTRA_CONNECTION_STATE,
            -1
        )
        // A missing extra falls back to -1, and any state other than connected or disconnected
        // returns early without an event.
        val connected = when (state) {
            BluetoothProfile.STATE_CONNECTED -> true
            BluetoothProfile.STATE_DISCONNECTED -> false
            else -> return
        }

        // From API 33 the typed getParcelableExtra overload is used. Older versions read an
        // untyped Parcelable and cast it.
        val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE,
                BluetoothDevice::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
        }
        val name = device?.name
        val deviceClass = device?.bluetoothClass?.deviceClass
        // Only headset-like audio devices are reported to the listener
        if (deviceClass in listOf(Device.AUDIO_VIDEO_HANDSFREE, Device.AUDIO_VIDEO_CAR_AUDIO, Device.AUDIO_VIDEO_WEARABLE_HEADSET)) {
            // Resolves to null if the listener was never set or has been collected, and then
            // nothing is delivered.
            val listener = (listenerRef?.get() as HeadsetEventListener?)
            listener?.onBTHeadsetEvent(
                BTHeadsetPlugEvent(
                    connected,
                    name,
                    device!!.bluetoothClass.deviceClass
                )
            )
        }
    }

    companion object Registrar {
        fun register(context: Context, listener: HeadsetEventListener): BluetoothHeadsetReceiver {
            val receiver = BluetoothHeadsetReceiver()
            receiver.setListener(WeakReference(listener))
            context.registerReceiverCompat(
                receiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            )
            return receiver
        }

        fun unregister(context: Context, receiver: BluetoothHeadsetReceiver) {
            context.unregisterReceiver(receiver)
        }
    }

    /**
     * The plugged field carries the connected flag worked out in onReceive.
     */
    data class BTHeadsetPlugEvent(
        val plugged: Boolean,
        val headsetName: String?,
        val deviceClass: Int
    )
}
