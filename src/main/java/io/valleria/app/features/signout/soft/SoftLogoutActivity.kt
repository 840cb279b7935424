package io.valleria.app.features.signout.soft

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.MainActivity
import io.valleria.app.features.RestartOptions
import io.valleria.auth.api.session.Session

/**
 * The screen the app opens when the homeserver logged the session out softly: the user signs in
 * again to the same account and device, keeping its data, or clears the data and starts afresh.
 */
@AndroidEntryPoint
class SoftLogoutActivity : Hilt_SoftLogoutActivity() {

    lateinit var session: Session

    private val softLogoutViewModel: SoftLogoutViewModel by viewModel()

    override fun initUiAndData() {
        super.initUiAndData()
        softLogoutViewModel.observeViewEvents {
            when (it) {
                SoftLogoutViewEvents.SignedInAgain -> {
                    navigator.openHome(this)
                    finish()
                }
                SoftLogoutViewEvents.ClearData -> MainActivity.restartApp(this, RestartOptions(clear = true))
            }
        }
        softLogoutViewModel.onEach { updateWithState(it) }
    }

    override fun addFirstFragment() {
        supportFragmentManager.beginTransaction().add(views.contentView.id, SoftLogoutFragment()).commit()
    }

    private fun updateWithState(state: SoftLogoutViewState) {
        if (state.isLoading()) showWaitingView() else hideWaitingView()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SoftLogoutActivity::class.java)
    }
}
