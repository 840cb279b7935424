/*
 * Runs the password prompt. Submit sends the typed text to the view model. Each new state
 * re-renders the notice and the error line. A PasswordFinishSuccess event sets the password as the
 * OK result and finishes. Cancel finishes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package io.valleria.app.features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.databinding.ActivityReauthBinding
import io.valleria.core.platform.collectViewEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Asks the user to confirm their identity with the account password before an action that the
 * homeserver guards (signing out another session, setting up cross-signing); the password goes
 * back to the screen that opened this one, as [RESULT_PASSWORD], which answers the homeserver.
 */
@AndroidEntryPoint
class ReAuthActivity : Hilt_ReAuthActivity() {

    lateinit var authenticationService: AuthenticationService

    private val reAuthViewModel: ReAuthViewModel by viewModel()

    /**
     * Casts the base class's views to the concrete binding that getBinding inflates.
     */
    private val reAuthViews get() = views as ActivityReauthBinding

    override fun getBinding() = ActivityReauthBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        reAuthViews.reAuthSubmit.setOnClickListener {
            reAuthViewModel.handle(ReAuthActions.ReAuthWithPass(reAuthViews.reAuthPassword.text.toString()))
        }
        reAuthViews.reAuthCancel.setOnClickListener { finish() }
        // The collection is tied to lifecycleScope and ends when the activity is destroyed.
        reAuthViewModel.stateFlow.onEach { renderState(it) }.launchIn(lifecycleScope)
        reAuthViewModel.collectViewEvents(this) {
            when (it) {
                is ReAuthEvents.PasswordFinishSuccess -> {
                    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_PASSWORD, it.password))
                    finish()
                }
            }
        }
    }

    private fun renderState(state: ReAuthState) {
        // Names the account whose password is asked for.
        reAuthViews.reAuthNotice.text = getString(R.string.reauth_notice, state.userId)
        // The empty-password notice takes priority over the server's message. With neither, the
        // error is null and the line is hidden.
        val error = if (state.passwordMissing) getString(R.string.s2_deactivate_empty_password) else state.errorMessage
        reAuthViews.reAuthError.text = error
        reAuthViews.reAuthError.isVisible = error != null
    }

    companion object {
        const val RESULT_PASSWORD = "RESULT_PASSWORD"

        /**
         * errorMessage is null on a first ask; when asking again, it explains why the last
         * password was refused.
         */
        fun newIntent(context: Context, errorMessage: String?): Intent =
            Intent(context, ReAuthActivity::class.java).putExtra(Mavericks.KEY_ARG, ReAuthArgs(errorMessage))
    }
}
