package io.valleria.app.features.call.webrtc

import android.content.Context

/** The binding to the service that keeps a screen share of a call running. */
class ScreenCaptureServiceConnection(private val context: Context)
