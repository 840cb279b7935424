package io.valleria.app.features.crypto.keysrequest

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.chat.api.session.events.model.Event
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Answers other devices' requests for room keys while a session is active: the room key requests
 * of the user's other devices (as the session's crypto records them) wait by device, each device
 * told of in an alert; its View lets the user share the keys, verify the device first (the keys
 * go once it is verified), or ignore them. A request cancelled meanwhile is dropped.
 */
class KeyRequestHandler(
    private val context: Context,
    private val popupAlertManager: PopupAlertManager,
    private val dateFormatter: DateFormatter,
) {
    var session: Session? = null
        private set

    private var requests: LiveData<List<Event>>? = null
    private var verifications: LiveData<Set<String>>? = null
    private var handled = 0

    /** The requests not answered yet, by requesting device. */
    private val pending = LinkedHashMap<String, MutableList<Event>>()

    /** The devices whose requests go once they are verified. */
    private val verifying = LinkedHashSet<String>()

    private val requestObserver = Observer<List<Event>> { list -> onRequests(list.orEmpty()) }

    private val verificationObserver = Observer<Set<String>> { verified ->
        verifying.filter { "${session?.myUserId}|$it" in verified.orEmpty() }.forEach { share(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(session: Session) {
        stop()
        this.session = session
        // A session without crypto set up gets no requests.
        val crypto = runCatching { session.cryptoService() }.getOrNull() ?: return
        requests = (crypto.observeKeyRequests() as LiveData<List<Event>>).also { it.observeForever(requestObserver) }
        verifications = (crypto.observeDeviceVerification() as LiveData<Set<String>>).also { it.observeForever(verificationObserver) }
    }

    fun stop() {
        requests?.removeObserver(requestObserver)
        verifications?.removeObserver(verificationObserver)
        requests = null
        verifications = null
        handled = 0
        pending.keys.forEach { popupAlertManager.cancelAlert(alertId(it)) }
        pending.clear()
        verifying.clear()
        session = null
    }

    private fun alertId(deviceId: String) = "keyRequest_$deviceId"

    /** Takes the requests recorded since the last ones (the crypto adds each sync's requests at the end). */
    private fun onRequests(all: List<Event>) {
        val session = session ?: return
        val told = LinkedHashSet<String>()
        all.drop(handled).filter { it.senderId == session.myUserId }.forEach { event ->
            val content = event.content.orEmpty()
            val deviceId = content["requesting_device_id"]?.toString()
            if (deviceId == null || deviceId == session.deviceId) return@forEach
            when (content["action"]) {
                "request" -> {
                    if (pending[deviceId].isNullOrEmpty()) told += deviceId
                    pending.getOrPut(deviceId) { ArrayList() } += event
                }
                "request_cancellation" -> {
                    pending[deviceId]?.removeAll { it.content?.get("request_id") == content["request_id"] }
                    if (pending[deviceId]?.isEmpty() == true) drop(deviceId)
                }
            }
        }
        handled = all.size
        told.forEach { tell(session, it) }
    }

    /** The alert for [deviceId]: its name and when it was last seen, as the homeserver lists it. */
    private fun tell(session: Session, deviceId: String) = session.coroutineScope.launch(Dispatchers.Main) {
        val device = runCatching { session.cryptoService().fetchDevicesList() as List<*> }
                .onFailure { Timber.w(it, "No device list") }.getOrNull().orEmpty()
                .filterIsInstance<DeviceInfo>().firstOrNull { it.deviceId == deviceId }
        if (this@KeyRequestHandler.session !== session || pending[deviceId].isNullOrEmpty()) return@launch
        val title = context.getString(R.string.key_request_title)
        val description = listOfNotNull(context.getString(R.string.key_request_device, device?.displayName ?: deviceId, deviceId),
                device?.lastSeenTs?.let { context.getString(R.string.key_request_last_seen, dateFormatter.format(it, DateFormatKind.DEFAULT_DATE_AND_TIME)) })
                .joinToString("\n")
        popupAlertManager.postAlert(alertId(deviceId), title, description) { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(R.string.action_share) { _, _ -> share(deviceId) }
                    .setNeutralButton(R.string.verify) { _, _ ->
                        verifying += deviceId
                        (activity as? FragmentActivity)?.let {
                            UserVerificationBottomSheet.show(it.supportFragmentManager, session.myUserId, true, otherDeviceId = deviceId)
                        }
                    }
                    .setNegativeButton(R.string.popup_alert_ignore) { _, _ -> drop(deviceId) }
                    .show()
        }
    }

    private fun drop(deviceId: String): List<Event> {
        verifying -= deviceId
        popupAlertManager.cancelAlert(alertId(deviceId))
        return pending.remove(deviceId).orEmpty()
    }

    /** Gives [deviceId] the room keys it asked for. */
    private fun share(deviceId: String) {
        val session = session ?: return
        val requests = drop(deviceId)
        session.coroutineScope.launch {
            requests.forEach { request ->
                runCatching { session.cryptoService().shareRoomKey(request) }.onFailure { Timber.w(it, "Key not shared with $deviceId") }
            }
        }
    }
}
