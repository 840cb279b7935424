/*
 * Keeps alerts in a queue keyed by uid and shows the first one as a dialog over the resumed
 * activity. postAlert, cancelAlert and cancelAll change the queue, then post showCurrentAlert to
 * the main thread. That call keeps, swaps or removes the dialog to match the head of the queue.
 * The activity callbacks track which activity is resumed: a pause dismisses the dialog but keeps
 * the alert queued, and the next resume shows it again.
 */
package io.valleria.app.features.popup

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock
import java.lang.ref.WeakReference

/**
 * Queues the in-app alerts (verification requests, incoming calls...) and shows one at a time, over
 * the screen in front: View runs the alert's action there, Ignore drops the alert.
 */
class PopupAlertManager(private val clock: Clock, private val stringProvider: StringProvider) : Application.ActivityLifecycleCallbacks {
    /**
     * createdAt is the queue time from clock.now(); contentAction, when given, runs with the
     * activity the dialog was shown over.
     */
    data class Alert(val uid: String, val title: String, val description: String?, val createdAt: Long, val contentAction: ((Activity) -> Unit)? = null)

    private val alerts = ArrayDeque<Alert>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Held weakly so the manager does not keep a closed activity in memory.
     */
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * The uid of the dialog on screen together with that dialog, or null when none is shown.
     */
    private var shown: Pair<String, AlertDialog>? = null

    fun postAlert(uid: String, title: String, description: String?, contentAction: ((Activity) -> Unit)? = null) {
        // A uid is queued at most once, because posting it again removes the old entry and puts
        // the new one at the end.
        cancelAlert(uid)
        alerts.addLast(Alert(uid, title, description, clock.now(), contentAction))
        mainHandler.post { showCurrentAlert() }
    }

    fun cancelAlert(uid: String) {
        alerts.removeAll { it.uid == uid }
        mainHandler.post { showCurrentAlert() }
    }

    /** The alert shown now: the oldest one still queued. */
    fun currentAlert(): Alert? = alerts.firstOrNull()

    fun cancelAll() {
        alerts.clear()
        mainHandler.post { showCurrentAlert() }
    }

    /** Shows the current alert over the screen in front, in place of one no longer queued. */
    private fun showCurrentAlert() {
        val alert = currentAlert()
        // Example: with A shown and A still first, nothing changes. Once A is cancelled and B is
        // first, A's dialog is dismissed and B's is shown.
        if (shown != null && shown?.first == alert?.uid) return
        shown?.second?.dismiss()
        shown = null
        // With no resumed activity, or one that is finishing, nothing is shown; the alert stays
        // queued for the next resume.
        val activity = currentActivity?.get()?.takeUnless { it.isFinishing } ?: return
        alert ?: return
        val dialog = AlertDialog.Builder(activity)
                .setTitle(alert.title)
                .setMessage(alert.description)
                .setPositiveButton(stringProvider.getString(R.string.popup_alert_view)) { _, _ ->
                    cancelAlert(alert.uid)
                    // cancelAlert only posts the next show, so that show runs after this click
                    // handler and its action have returned.
                    alert.contentAction?.invoke(activity)
                }
                .setNegativeButton(stringProvider.getString(R.string.popup_alert_ignore)) { _, _ -> cancelAlert(alert.uid) }
                .setCancelable(false)
                .show()
        shown = alert.uid to dialog
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        showCurrentAlert()
    }

    override fun onActivityPaused(activity: Activity) {
        // A pause of any other activity is ignored, since a newer one may already be resumed.
        if (currentActivity?.get() !== activity) return
        shown?.second?.dismiss()
        shown = null
        currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
