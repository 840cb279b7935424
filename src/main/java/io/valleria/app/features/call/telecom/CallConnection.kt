package io.valleria.app.features.call.telecom

import android.telecom.Connection
import io.valleria.app.features.call.CallManager

/** A call as the phone's telecom system sees it; the call manager is injected (nothing makes one yet). */
class CallConnection : Connection() {

    lateinit var callManager: CallManager
}
