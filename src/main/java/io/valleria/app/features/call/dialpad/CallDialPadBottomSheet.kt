/*
 * Builds a twelve-key dial pad at runtime. For each key pressed, it shows the digit and sends it
 * through the call screen's view model, which passes it to the call as DTMF.
 */
package io.valleria.app.features.call.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.call.VectorCallViewActions
import io.valleria.app.features.call.VectorCallViewModel
import io.valleria.core.settings.VectorLocale

/** The call's dial pad, from the call screen's More: each key pressed is sent as a DTMF tone, the keys typed shown above. */
@AndroidEntryPoint
class CallDialPadBottomSheet : Hilt_CallDialPadBottomSheet<ViewBinding>() {

    lateinit var vectorLocale: VectorLocale

    /**
     * Taken from the hosting activity, so it is the call screen's own view model and follows its
     * call.
     */
    private val callViewModel: VectorCallViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.bottom_sheet_call_dial_pad, container, false).let { root -> ViewBinding { root } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val typed = view.findViewById<TextView>(R.id.callDialPadDigits)!!
        val keys = view.findViewById<GridLayout>(R.id.callDialPadKeys)!!
        // One button per character of KEYS, added to the grid in order.
        KEYS.forEach { digit ->
            keys.addView(Button(requireContext()).apply {
                text = digit.toString()
                setOnClickListener {
                    // The digit is shown even when the view model has no call, and in that case
                    // nothing is sent.
                    typed.append(digit.toString())
                    callViewModel.handle(VectorCallViewActions.SendDtmfDigit(digit))
                }
            })
        }
    }

    companion object {
        private const val KEYS = "123456789*0#"
    }
}
