package io.valleria.app.features.auth

import android.app.Activity
import android.view.View
import io.valleria.app.databinding.ActivityReauthBinding
import io.valleria.app.features.settings.awaitThat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The re-authentication screen that [host] opens for its result, started as the system starts it once it is asked for. */
internal class ReAuthScreen(private val host: Activity) {
    private val request = run {
        awaitThat("the re-authentication screen opened") { shadowOf(host).peekNextStartedActivityForResult() != null }
        shadowOf(host).nextStartedActivityForResult
    }
    val activity: ReAuthActivity = Robolectric.buildActivity(ReAuthActivity::class.java, request.intent).setup().get()
    private val views get() = ActivityReauthBinding.bind((activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))

    fun notice(): String = views.reAuthNotice.text.toString()

    /** The error shown under the password field, if any. */
    fun error(): String? = views.reAuthError.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** Types [password] and continues; once the screen closes, its result goes back to [host]. */
    fun submit(password: String) {
        views.reAuthPassword.setText(password)
        views.reAuthSubmit.performClick()
        returnResultIfFinished()
    }

    fun cancel() {
        views.reAuthCancel.performClick()
        returnResultIfFinished()
    }

    private fun returnResultIfFinished() {
        if (!activity.isFinishing) return
        val result = shadowOf(activity)
        shadowOf(host).receiveResult(request.intent, result.resultCode, result.resultIntent)
    }
}
