/*
 * Hosts one fragment at a time in roomDetailContainer, chosen from the intent's extras: a thread's
 * timeline when [ThreadTimelineArgs] are given, otherwise the thread list. [ThreadListFragment]
 * calls [navigateToThreadTimeline] to replace the list with a thread and keep the list on the back
 * stack. Both paths build their arguments through [timelineArgsOf], and only the starting intent
 * can supply an event id.
 */
package io.valleria.app.features.home.room.threads

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.binding.ActivityRoomDetailBinding
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.threads.list.views.ThreadListArgs
import io.valleria.app.features.home.room.threads.list.views.ThreadListFragment
import io.valleria.core.extensions.toArgsBundle

/**
 * The activity of a room's threads: it opens on the thread list, or on a thread's timeline when
 * started with one; a thread chosen in the list opens over it.
 */
class ThreadsActivity : Hilt_ThreadsActivity<ActivityRoomDetailBinding>() {

    lateinit var avatarRenderer: AvatarRenderer

    override fun getBinding(): ActivityRoomDetailBinding = ActivityRoomDetailBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After the activity is recreated, the fragment manager has already restored its fragment,
        // so nothing is added a second time.
        if (supportFragmentManager.findFragmentById(R.id.roomDetailContainer) != null) return
        val threadTimelineArgs = extra<ThreadTimelineArgs>(EXTRA_THREAD_TIMELINE_ARGS)
        val threadListArgs = extra<ThreadListArgs>(EXTRA_THREAD_LIST_ARGS)
        when {
            // Timeline args win when both extras are present, and with neither the activity
            // finishes. commitNow runs the transaction before this call returns.
            threadTimelineArgs != null -> supportFragmentManager.beginTransaction()
                .replace(R.id.roomDetailContainer, TimelineFragment::class.java, timelineArgsOf(threadTimelineArgs, intent.getStringExtra(EXTRA_EVENT_ID)).toArgsBundle())
                .commitNow()
            threadListArgs != null -> supportFragmentManager.beginTransaction()
                .replace(R.id.roomDetailContainer, ThreadListFragment::class.java, threadListArgs.toArgsBundle())
                .commitNow()
            else -> finish()
        }
    }

    /** Opens the thread over the list; back returns to the list. */
    fun navigateToThreadTimeline(threadTimelineArgs: ThreadTimelineArgs) {
        // Unlike the start, this commit goes on the back stack, so back pops the thread and shows
        // the list again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.roomDetailContainer, TimelineFragment::class.java, timelineArgsOf(threadTimelineArgs, null).toArgsBundle())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Builds the timeline's arguments from the thread's: the same room id, the thread args passed
     * along whole, and eventId only when the caller gives one (null from the list).
     */
    private fun timelineArgsOf(threadTimelineArgs: ThreadTimelineArgs, eventId: String?) =
        TimelineArgs(roomId = threadTimelineArgs.roomId, eventId = eventId, threadTimelineArgs = threadTimelineArgs)

    /**
     * From API 33 the typed getParcelableExtra is used; older releases only have the untyped one,
     * whose result is inferred as T.
     */
    private inline fun <reified T : Parcelable> extra(name: String): T? = if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra(name)
    }

    companion object {
        const val EXTRA_THREAD_TIMELINE_ARGS = "EXTRA_THREAD_TIMELINE_ARGS"
        const val EXTRA_THREAD_LIST_ARGS = "EXTRA_THREAD_LIST_ARGS"
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        /** The timeline of a thread, on [eventId] when given. */
        fun newIntent(context: Context, threadTimelineArgs: ThreadTimelineArgs, eventId: String?): Intent =
            Intent(context, ThreadsActivity::class.java)
                .putExtra(EXTRA_THREAD_TIMELINE_ARGS, threadTimelineArgs)
                .putExtra(EXTRA_EVENT_ID, eventId)

        /** The list of the threads of a room. */
        fun newIntent(context: Context, threadListArgs: ThreadListArgs): Intent =
            Intent(context, ThreadsActivity::class.java).putExtra(EXTRA_THREAD_LIST_ARGS, threadListArgs)
    }
}
