package io.valleria.app.features.call.webrtc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/** The binding to the service that keeps a screen share of a call running. */
class ScreenCaptureServiceConnection(private val context: Context) : ServiceConnection {
    private var onReady: (() -> Unit)? = null
    private var service: ScreenCaptureAndroidService? = null
    private var isBound = false

    /** Binds to the started service; [onReady] runs once it is connected. */
    fun bind(onReady: () -> Unit) {
        this.onReady = onReady
        isBound = context.bindService(Intent(context, ScreenCaptureAndroidService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    /** Stops the service (its notification goes) and unbinds from it. */
    fun stopScreenCapturing() {
        service?.stopService()
        service = null
        if (isBound) context.unbindService(this)
        isBound = false
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = (binder as ScreenCaptureAndroidService.LocalBinder).getService()
        onReady?.invoke()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
