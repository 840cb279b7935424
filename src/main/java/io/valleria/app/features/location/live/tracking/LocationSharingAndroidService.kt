/*
 * Each start command carries one room's arguments. The service sends the beacon info, records it
 * in shares, and arms a timer and a watcher for it, while every device position goes to each
 * recorded share. Shares leave the map only through stopSharing, and stopIfNothingShared stops the
 * service once the map is empty. The scope uses Dispatchers.Main and the handler the main looper,
 * so shares is touched from the main thread.
 */
package io.valleria.app.features.location.live.tracking

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import androidx.core.content.IntentCompat
import config.AppConfigTask
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.location.LocationData
import io.valleria.app.features.location.LocationTracker
import io.valleria.app.features.location.live.GetLiveLocationShareSummaryUseCase
import io.valleria.app.features.redaction.CheckIfEventIsRedactedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Shares the user's live location: for each room it is started for, it sends the beacon info state
 * event, then each position the device gives, related to it, until the share runs out, is stopped
 * or its beacon info is deleted. It runs in the foreground with its notification while it shares.
 */
@AndroidEntryPoint
class LocationSharingAndroidService : Hilt_LocationSharingAndroidService(), LocationTracker.Callback {

    @Parcelize
    data class RoomArgs(val sessionId: String, val roomId: String, val durationMillis: Long) : Parcelable

    lateinit var liveLocationNotificationBuilder: LiveLocationNotificationBuilder
    lateinit var locationTracker: LocationTracker
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var getLiveLocationShareSummaryUseCase: GetLiveLocationShareSummaryUseCase
    lateinit var checkIfEventIsRedactedUseCase: CheckIfEventIsRedactedUseCase

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val handler = Handler(Looper.getMainLooper())

    /** The running shares: the beacon info event of each, with the room it is in. */
    private val shares = LinkedHashMap<String, RoomArgs>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs before any other work, so the service is in the foreground even when the command
        // then stops it.
        startForeground(NOTIFICATION_ID, liveLocationNotificationBuilder.buildLiveLocationSharingNotification())
        val roomArgs = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_ROOM_ARGS, RoomArgs::class.java) }
        // A command without room arguments, such as a sticky restart with a null intent, only
        // stops the service if nothing is shared.
        if (roomArgs == null) stopIfNothingShared() else scope.launch { startSharing(roomArgs) }
        return START_STICKY
    }

    private suspend fun startSharing(roomArgs: RoomArgs) {
        // A missing session, or one other than the session the share was asked for, ends this
        // request before anything is sent.
        val session = activeSessionHolder.getSafeActiveSession()?.takeIf { it.sessionId == roomArgs.sessionId }
        val room = session?.roomService?.get(roomArgs.roomId)
        if (room == null) return stopIfNothingShared()
        val content = mapOf("description" to "Live location", "live" to true, "timeout" to roomArgs.durationMillis,
            "m.ts" to System.currentTimeMillis(), "m.asset" to mapOf("type" to "m.self"))
        // Suspends until the event id is known. A failure leaves shares unchanged and may stop the
        // service.
        val beaconInfoEventId = try {
            room.getCallState().sendStateEvent(AppConfigTask.beaconInfoTypes().values().first(), session.myUserId, content)
        } catch (failure: Throwable) {
            Timber.e(failure, "Cannot start the live location share")
            return stopIfNothingShared()
        }
        shares[beaconInfoEventId] = roomArgs
        // Fires durationMillis after the beacon info is sent, for example 900,000 ms for a 15
        // minute share.
        handler.postDelayed({ stopSharing(beaconInfoEventId) }, roomArgs.durationMillis)
        locationTracker.addCallback(this)
        locationTracker.start()
        scope.launch {
            // dropWhile waits until the summary first reports the share active, so the summary
            // from before the event arrives does not end it. After that, the first summary that is
            // inactive, or whose beacon info is redacted, ends it.
            getLiveLocationShareSummaryUseCase.execute(roomArgs.roomId, beaconInfoEventId).dropWhile { !it.isActive }.first { summary ->
                !summary.isActive || checkIfEventIsRedactedUseCase.execute(roomArgs.roomId, beaconInfoEventId)
            }
            stopSharing(beaconInfoEventId)
        }
    }

    override fun onLocationUpdate(locationData: LocationData) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // Every recorded share gets the same position, each related to its own beacon info. Rooms
        // that are no longer found are skipped.
        shares.forEach { (beaconInfoEventId, roomArgs) ->
            session.roomService.get(roomArgs.roomId)?.getRead()
                ?.sendLiveLocation(beaconInfoEventId, locationData.latitude, locationData.longitude, locationData.uncertainty)
        }
    }

    override fun onNoLocationProviderAvailable() {
        // The keys are copied first because stopSharing removes entries from the map being
        // iterated.
        shares.keys.toList().forEach(::stopSharing)
    }

    private fun stopSharing(beaconInfoEventId: String) {
        // Returning on an unknown id makes later stops from the timer, the watcher or provider
        // loss do nothing.
        shares.remove(beaconInfoEventId) ?: return
        stopIfNothingShared()
    }

    private fun stopIfNothingShared() {
        if (shares.isNotEmpty()) return
        locationTracker.removeCallback(this)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Clears pending timers and cancels the watchers, so none of them calls stopSharing after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        locationTracker.removeCallback(this)
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ROOM_ARGS = "EXTRA_ROOM_ARGS"
        private const val NOTIFICATION_ID = 300
    }
}
