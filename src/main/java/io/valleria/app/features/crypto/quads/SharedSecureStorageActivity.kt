/*
 * Hosts the secure storage unlock flow and turns the view model's outcome into an activity result.
 * The state's step picks which fragment fills the container. View events end the activity with
 * RESULT_OK plus the secrets, with RESULT_RESET_ALL, or with RESULT_CANCELED. Back presses go to
 * the view model, which decides between an earlier step and dismissal. Callers build the intent
 * with newIntent, whose Args become the view model's initial state.
 */
package io.valleria.app.features.crypto.quads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.platform.collectViewEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

/**
 * Unlocks the secure storage (passphrase or recovery key) for the secrets a screen asks for, and
 * hands them back as its result; or hands back [RESULT_RESET_ALL] when the user gives the storage up.
 */
@AndroidEntryPoint
class SharedSecureStorageActivity : Hilt_SharedSecureStorageActivity() {

    /**
     * Travels in the intent under Mavericks.KEY_ARG; a null keyId lets the view model fall back to
     * the default key.
     */
    @Parcelize
    data class Args(val keyId: String?, val requestedSecrets: List<String>) : Parcelable

    private val viewModel: SharedSecureStorageViewModel by viewModel()

    private val containerViews get() = views as ContainerBinding

    override fun getBinding(): ViewBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is SharedSecureStorageViewEvent.FinishSuccess -> {
                    // Each secret becomes a string extra of the bundle under its requested name.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DATA_RESULT, Bundle().apply { event.secrets.forEach { (name, value) -> putString(name, value) } }))
                    finish()
                }
                SharedSecureStorageViewEvent.ResetAll -> {
                    setResult(RESULT_RESET_ALL)
                    finish()
                }
                SharedSecureStorageViewEvent.Dismiss -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
        // Replaces the default back handling, so back never simply finishes the activity.
        onBackPressedDispatcher.addCallback(this) { viewModel.handle(SharedSecureStorageAction.Back) }
        viewModel.stateFlow.onEach { showStep(it) }.launchIn(lifecycleScope)
    }

    private fun showStep(state: SharedSecureStorageViewState) {
        val fragmentClass: Class<out Fragment> = when (state.step) {
            SharedSecureStorageViewState.Step.EnterPassphrase -> SharedSecuredStoragePassphraseFragment::class.java
            SharedSecureStorageViewState.Step.EnterKey -> SharedSecuredStorageKeyFragment::class.java
            SharedSecureStorageViewState.Step.ResetAll -> SharedSecuredStorageResetAllFragment::class.java
        }
        val containerId = containerViews.fragmentContainer.id
        // Compares the fragment class, so state updates within one step, such as isChecking or
        // error, don't recreate the fragment.
        if (supportFragmentManager.findFragmentById(containerId)?.javaClass != fragmentClass) {
            supportFragmentManager.beginTransaction().replace(containerId, fragmentClass, null).commit()
        }
    }

    companion object {
        const val EXTRA_DATA_RESULT = "EXTRA_DATA_RESULT"
        /**
         * RESULT_FIRST_USER keeps this code apart from RESULT_OK and RESULT_CANCELED.
         */
        const val RESULT_RESET_ALL = Activity.RESULT_FIRST_USER

        fun newIntent(context: Context, keyId: String?, requestedSecrets: List<String>): Intent =
                Intent(context, SharedSecureStorageActivity::class.java).putExtra(Mavericks.KEY_ARG, Args(keyId, requestedSecrets))
    }
}
