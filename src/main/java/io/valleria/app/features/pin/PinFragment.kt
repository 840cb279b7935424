package io.valleria.app.features.pin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentBinding
import com.airbnb.mvrx.args
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import io.valleria.app.features.RestartOptions
import io.valleria.app.features.pin.lockscreen.ui.LockScreenFragment
import io.valleria.app.features.pin.lockscreen.ui.LockScreenListener
import io.valleria.app.features.pin.lockscreen.ui.LockScreenMode
import io.valleria.core.base.AbsBaseActivity
import io.valleria.core.pin.PinManager
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration

/**
 * The PIN screen: it shows the lock screen in the mode the PIN is asked for, and finishes its
 * activity with RESULT_OK once the PIN is created, changed or entered.
 */
@AndroidEntryPoint
class PinFragment : Hilt_PinFragment<FragmentBinding>(), LockScreenListener {

    lateinit var pinCodeStore: PinManager
    lateinit var defaultConfiguration: LockScreenConfiguration

    private val fragmentArgs: PinArgs by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBinding =
        FragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val mode = if (fragmentArgs.pinMode == PinMode.CREATE) LockScreenMode.CREATE else LockScreenMode.VERIFY
            showLockScreen(mode)
        }
    }

    private fun showLockScreen(mode: LockScreenMode) {
        val fragment = LockScreenFragment.newInstance(
            LockScreenFragment.Args(mode, defaultConfiguration.pinCodeLength, canForgetPin = fragmentArgs.pinMode == PinMode.AUTH)
        )
        childFragmentManager.beginTransaction().replace(views.fragmentContainer.id, fragment).commit()
    }

    override fun onPinCodeCreated() = finishWithSuccess()

    override fun onAuthenticated() {
        when (fragmentArgs.pinMode) {
            PinMode.MODIFY -> showLockScreen(LockScreenMode.CREATE)
            else -> finishWithSuccess()
        }
    }

    /** A forgotten PIN can't be recovered: the account is signed out of this device instead. */
    override fun onForgotPin() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.pin_forgot_title)
            .setMessage(getString(R.string.pin_forgot_message, pinCodeStore.pinLength))
            .setPositiveButton(R.string.pin_forgot_sign_out) { _, _ ->
                pinCodeStore.clearPin()
                MainActivity.restartApp(requireActivity(), RestartOptions(clear = true))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun finishWithSuccess() {
        val activity = activity ?: return
        // Whoever just created or entered the PIN knows it: the grace period runs from now.
        (activity as? AbsBaseActivity)?.pinLocker?.unlock()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
