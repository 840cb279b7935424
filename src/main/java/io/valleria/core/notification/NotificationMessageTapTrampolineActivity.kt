/*
 * Turns a tapped message notification into a launch of either a room or a thread timeline, then
 * closes itself. Both onCreate and onNewIntent send the intent to handleIntent, which checks
 * whether the app is warm and picks the matching open method from an int extra. A warm app opens
 * the screen over an existing activity, or over this one in a new task, while a cold app gets a
 * full back stack built under the target. Failures are logged, and finishing is always posted to
 * the main looper.
 */
package io.valleria.core.notification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import apphost.ActivityHost
import apphost.ActivityHosts
import dagger.hilt.android.AndroidEntryPoint
import app.ids.IntentHelper
import javax.inject.Inject
import timber.log.Timber
import androidx.core.app.TaskStackBuilder
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs

/**
 * Opens the room or thread of a tapped message notification, then finishes itself
 * without animation.
 */
@AndroidEntryPoint
class NotificationMessageTapTrampolineActivity : HiltNotificationActivity() {
    @Inject
    lateinit var intentHelper: IntentHelper

    @Inject
    lateinit var actionIds: NotificationActionIds

    /**
     * Holds the deferred finish calls; onDestroy clears them.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so no posted finish runs after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest tap before it is handled.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(incoming: Intent) {
        // Any application that is not an ActivityHost, or that reports not warm, takes the cold
        // back-stack path.
        val warm = (applicationContext as? ActivityHost)?.isWarm(this) == true
        // Exceptions from building or starting intents are logged instead of crashing. A kind
        // other than 0 or 1 matches no branch, so nothing opens, but the activity still finishes.
        runCatching {
            // 0 opens a room, 1 opens a thread timeline
            when (incoming.getIntExtra("EXTRA_MESSAGE_OPEN_KIND", 0)) {
                0 -> openRoomDetail(warm, incoming)
                1 -> openThreadTimeline(warm, incoming)
            }
        }.onFailure { error ->
            Timber.e(error, "NotificationMessageTapTrampolineActivity failed")
        }
        // Finishing is posted rather than called directly, so it runs on a later main-loop turn,
        // after the start calls above.
        handler.post {
            finishWithoutAnimation()
        }
    }

    private fun openRoomDetail(warm: Boolean, incoming: Intent) {
        // A missing room id launches nothing; the posted finish still closes the trampoline.
        val roomId = incoming.getStringExtra("EXTRA_ROOM_ID") ?: return
        if (warm) {
            val host = ActivityHosts.find(this)
            val debugAct = host?.resolveActivity(this)
            // Starting from the resolved host activity with newTask false puts the room in that
            // activity's existing task.
            if (debugAct != null) {
                val intent = intentHelper.buildRoomDetailIntent(debugAct, roomId, pushBack = true, newTask = false)
                intent.action = actionIds.action()
                intent.data = incoming.data
                debugAct.startActivity(intent)
                return
            }
            // This runs when the app is warm but no host activity resolves; the room then starts
            // from this activity with the new-task flag.
            val newTaskTail = intentHelper.buildRoomDetailIntent(this, roomId, pushBack = true, newTask = true).apply {
                action = actionIds.action()
                data = incoming.data
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(newTaskTail)
            return
        }

        val detail = intentHelper.buildRoomDetailIntent(this, roomId, pushBack = true, newTask = true).apply {
            action = actionIds.action()
            data = incoming.data
        }
        val home = intentHelper.mainStackIntent(this, false).apply {
            // Home is the root, so pressing back from the room returns to it; CLEAR_TASK drops
            // whatever the task held before.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        TaskStackBuilder.create(this)
            .addNextIntent(home)
            .addNextIntentWithParentStack(detail)
            .startActivities()
    }

    private fun openThreadTimeline(warm: Boolean, incoming: Intent) {
        // API 33 and later use the typed lookup, and older versions cast the untyped result.
        // Missing or wrongly typed args return without opening anything.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            incoming.getParcelableExtra("EXTRA_THREAD_TIMELINE_ARGS", ThreadTimelineArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            incoming.getParcelableExtra<Parcelable>("EXTRA_THREAD_TIMELINE_ARGS") as? ThreadTimelineArgs
        } ?: return
        // A separate parent-room extra wins over the parent room id stored in the args.
        val parentRoomId = incoming.getStringExtra("EXTRA_THREAD_PARENT_ROOM_ID")
            ?: args.parentRoomId
        if (warm) {
            val host = ActivityHosts.find(this)
            val debugAct = host?.resolveActivity(this)
            if (debugAct != null) {
                val intent = intentHelper.buildThreadsIntent(debugAct, args, newTask = false)
                intent.action = actionIds.action()
                intent.data = incoming.data
                debugAct.startActivity(intent)
                return
            }
            val newTaskTail = intentHelper.buildThreadsIntent(this, args, newTask = true).apply {
                action = actionIds.action()
                data = incoming.data
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(newTaskTail)
            return
        }

        val threads = intentHelper.buildThreadsIntent(this, args, newTask = true).apply {
            action = actionIds.action()
            data = incoming.data
        }
        // The cold stack is home, then room, then threads, so back moves from threads to room to
        // home.
        val room = intentHelper.threadsStackIntent(this, parentRoomId)
        val home = intentHelper.mainStackIntent(this, false).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        TaskStackBuilder.create(this)
            .addNextIntent(home)
            .addNextIntent(room)
            .addNextIntentWithParentStack(threads)
            .startActivities()
    }

    private fun finishWithoutAnimation() {
        // The check stops a second posted callback, for example from two quick taps, from
        // finishing twice.
        if (!isFinishing) {
            finish()
            // Zero animations called right after finish suppress the exit transition.
            overridePendingTransition(0, 0)
        }
    }

    companion object
}
