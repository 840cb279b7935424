/*
 * Shows a numeric password field that hands the PIN to LockScreenViewModel as soon as it reaches
 * the configured length, then reports the view model's outcome to its host. The Args that
 * newInstance stores in the arguments set the mode, the PIN length and whether the forgot button
 * shows, and onCreate passes the mode on to the view model. While the view is at least started,
 * the view model's step picks the title. Its events either reach the LockScreenListener or show a
 * hint.
 */
package io.valleria.app.features.pin.lockscreen.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ConstraintInputBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.base.SimpleTextWatcher
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/** What the lock screen tells the screen that hosts it. */
interface LockScreenListener {
    fun onPinCodeCreated()
    fun onAuthenticated()
    /**
     * Called when the forgot button is tapped; that button shows only when Args.canForgetPin is
     * true.
     */
    fun onForgotPin()
}

/**
 * Asks for the PIN code: the PIN is taken as soon as it has the configured length. Its host, the
 * parent fragment or the activity, hears the outcome as a [LockScreenListener].
 */
@AndroidEntryPoint
class LockScreenFragment : Hilt_LockScreenFragment<ConstraintInputBinding>() {

    /**
     * args() reads this back from the Mavericks.KEY_ARG entry that newInstance writes.
     * pinCodeLength both caps the field and decides when an entry is taken.
     */
    @Parcelize
    data class Args(val mode: LockScreenMode, val pinCodeLength: Int, val canForgetPin: Boolean) : Parcelable

    private val fragmentArgs: Args by args()
    private val viewModel: LockScreenViewModel by viewModels()

    /**
     * Looked up on each call, the parent fragment first and then the activity; when neither
     * implements LockScreenListener, outcomes are dropped.
     */
    private val listener: LockScreenListener?
        get() = (parentFragment as? LockScreenListener) ?: (activity as? LockScreenListener)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ConstraintInputBinding =
        ConstraintInputBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a recreated fragment, and setting mode drops the first entry and
        // resets the step. Setting it only when it differs keeps a half-made PIN across a
        // rotation.
        if (viewModel.mode != fragmentArgs.mode) viewModel.mode = fragmentArgs.mode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.inputText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter keeps the text from growing past pinCodeLength, so the equality check
        // below fires when the last digit goes in.
        views.inputText.filters = arrayOf(InputFilter.LengthFilter(fragmentArgs.pinCodeLength))
        views.inputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.length == fragmentArgs.pinCodeLength) {
                    val pinCode = s.toString()
                    // The field is cleared before the view model is called, so the next try starts
                    // empty. The clear fires this watcher again with length 0, which does nothing.
                    // With a length of 4, typing 1, 2, 3, 4 sends "1234" and empties the field.
                    s.clear()
                    viewModel.onPinCodeEntered(pinCode)
                }
            }
        })
        views.firstButton.setText(R.string.pin_forgot)
        views.firstButton.isVisible = fragmentArgs.canForgetPin
        views.firstButton.setOnClickListener { listener?.onForgotPin() }
        views.secondButton.isVisible = false
        views.hintView.text = null

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The step is collected in a child coroutine because collecting events below
                // suspends for as long as the view is started. Events come from an unlimited
                // channel, so those sent while the view is stopped wait and are handled on the
                // next start.
                launch { viewModel.step.collect(::renderStep) }
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    /**
     * VERIFY always asks for the PIN; only CREATE tells the first entry from the confirmation.
     */
    private fun renderStep(step: LockScreenViewModel.Step) {
        views.titleView.setText(
            when {
                fragmentArgs.mode == LockScreenMode.VERIFY -> R.string.pin_enter
                step == LockScreenViewModel.Step.CONFIRM_PIN -> R.string.pin_confirm
                else -> R.string.pin_create
            }
        )
    }

    private fun handleEvent(event: LockScreenViewModel.Event) {
        when (event) {
            LockScreenViewModel.Event.PinCodeCreated -> listener?.onPinCodeCreated()
            LockScreenViewModel.Event.Authenticated -> listener?.onAuthenticated()
            // Wrong or mismatched entries only set the hint text, and the field is already empty
            // for another try.
            LockScreenViewModel.Event.WrongPinCode -> views.hintView.setText(R.string.pin_wrong)
            LockScreenViewModel.Event.PinCodesDiffer -> views.hintView.setText(R.string.pin_mismatch)
        }
    }

    companion object {
        fun newInstance(args: Args) = LockScreenFragment().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }
        }
    }
}
