package io.valleria.app.features.home.room.detail.timeline.helper

import android.os.Handler
import android.os.HandlerThread

/** The thread on which the timeline's items are built and compared, off the main thread. */
object TimelineAsyncHelper {
    val backgroundHandler: Handler by lazy {
        val thread = HandlerThread("TIMELINE_BACKGROUND_THREAD").apply { start() }
        Handler(thread.looper)
    }
}
