/*
 * Lets the user type a number on a runtime keypad, then runs DialPadLookup.startCall in the
 * lifecycle scope behind a waiting view when the call button is pressed. Success opens the call
 * screen with the returned CallArgs and finishes this screen. A failure hides the waiting view and
 * shows a message for the two known failures, or an error dialog for anything else.
 */
package io.valleria.app.features.call.dialpad

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.launch

/** Dials a phone number: the homeserver's phone bridge looks it up ([DialPadLookup]) and the call to the user it answers opens. */
@AndroidEntryPoint
class PstnDialActivity : Hilt_PstnDialActivity() {

    lateinit var callManager: CallManager
    lateinit var directRoomHelper: DirectRoomHelper
    lateinit var session: Session

    override fun getBinding(): ViewBinding = layoutInflater.inflate(R.layout.activity_pstn_dial, null).let { root -> ViewBinding { root } }

    override fun initUiAndData() {
        val number = views.root.findViewById<EditText>(R.id.pstnDialNumber)!!
        val keys = views.root.findViewById<GridLayout>(R.id.pstnDialKeys)!!
        KEYS.forEach { digit ->
            keys.addView(Button(this).apply {
                text = digit.toString()
                // Keys only append to the field; the number is sent by the call button alone.
                setOnClickListener { number.append(digit.toString()) }
            })
        }
        // Surrounding whitespace is trimmed, so call ignores a blank field.
        views.root.findViewById<View>(R.id.pstnDialCall)!!.setOnClickListener { call(number.text.toString().trim()) }
    }

    private fun call(phoneNumber: String) {
        if (phoneNumber.isEmpty()) return
        showWaitingView()
        lifecycleScope.launch {
            val args = try {
                // A new DialPadLookup is built for each attempt from this activity's fields.
                DialPadLookup(session, callManager, directRoomHelper).startCall(phoneNumber)
            } catch (failure: Throwable) {
                hideWaitingView()
                // The two known failures are singleton objects, so each matches by equality with
                // its one instance.
                when (failure) {
                    DialPadLookup.Failure.NoPstnProtocol -> showMessage(R.string.pstn_dial_no_bridge)
                    DialPadLookup.Failure.NumberIsNotFound -> showMessage(R.string.pstn_dial_not_found)
                    else -> displayErrorDialog(failure)
                }
                return@launch
            }
            startActivity(VectorCallActivity.newIntent(this@PstnDialActivity, args))
            // The waiting view is left on since the screen finishes, and back does not return to
            // the dial pad.
            finish()
        }
    }

    private fun showMessage(message: Int) {
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }

    companion object {
        private const val KEYS = "123456789*0#"

        fun newIntent(context: Context): Intent = Intent(context, PstnDialActivity::class.java)
    }
}
