package io.valleria.core.platform

import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.EntryPoints
import di.AppComponent
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

/** The app component, seen as the entry point that gives the screens their app-wide services. */
internal fun Context.appComponent(): AppComponent = EntryPoints.get(applicationContext, AppComponent::class.java)

/**
 * Hands the view model's one-off events to [observer] while [owner] is at least started; events
 * posted meanwhile wait for it.
 */
internal fun <E : BaseMarker> EventViewModel<*, *, E>.collectViewEvents(owner: LifecycleOwner, observer: (E) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            _viewEvents.stream().collect { observer(it) }
        }
    }
}

/** Times how long a screen is shown and reports it to analytics when it is left. */
internal class ScreenTimer {
    var screenName: MobileScreen.ScreenName? = null
    private var shownAt = 0L

    fun onResume() {
        shownAt = SystemClock.elapsedRealtime()
    }

    fun onPause(tracker: AnalyticsTracker) {
        val name = screenName ?: return
        tracker.screen(MobileScreen(name, (SystemClock.elapsedRealtime() - shownAt).toInt()))
    }
}

/** A modal dialog that shows a spinner, with an optional message. */
internal fun Context.loadingDialog(message: CharSequence?): Dialog =
    AlertDialog.Builder(this)
        .setView(ProgressBar(this))
        .setMessage(message)
        .setCancelable(false)
        .show()
