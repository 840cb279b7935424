/*
 * Starts sign-out from an activity by reading the active session and launching a coroutine that
 * shows a bottom sheet if the session checks valid, or an offline confirm dialog otherwise; either
 * choice restarts the app with clear set.
 */
package io.valleria.app.features.workers.signout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.factory.MessageDialogs
import io.valleria.app.features.RestartOptions
import app.resources.ResourceIds
import io.valleria.app.core.extensions.isSessionValid
import io.valleria.app.features.MainActivity
import io.valleria.auth.api.session.Session
import io.valleria.core.platform.appComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignOutUiWorker(private val activity: FragmentActivity) {
  fun perform() {
    // With no active session, returns without showing any dialog.
    val session = activity.appComponent().getStore().getSafeActiveSession() ?: return
    perform(activity.lifecycleScope, session)
  }

  /**
   * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
   */
  private fun perform(scope: CoroutineScope, session: Session) = scope.launch {
    if (session.isSessionValid()) {
      val dialog = SignOutBottomSheetDialogFragment.newInstance()
      dialog.setOnSignOut { doSignOut() }
      dialog.show(activity.supportFragmentManager, "SO")
    } else {
      // Session can't be validated (offline): ask for confirmation before signing out.
      MessageDialogs.buildConfirmDialog(
        activity,
        ResourceIds.str_sign_out,
        ResourceIds.str_you_are_running_in_offline_mode_do_you_really_want_to_sign_out,
        ResourceIds.str_sign_out,
        ResourceIds.str_cancel,
        onPositive = { doSignOut() },
      ).show()
    }
  }

  /**
   * Both dialog paths end here, so signing out means restarting MainActivity with clear = true.
   */
  private fun doSignOut() {
    MainActivity.restartApp(activity, RestartOptions(clear = true))
  }
}
