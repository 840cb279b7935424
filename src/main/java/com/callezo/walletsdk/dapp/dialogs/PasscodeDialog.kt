/*
 * Shows a passcode dialog built in code and reports its outcome once through a callback. The
 * request's mode picks the layout: a six-dot PIN row fed by a hidden numeric field, or a password
 * field with a confirm button. Entry, confirm, cancel, the biometric option and a 60-second
 * timeout all go through finish, which delivers the first response and ignores any later one. The
 * companion's show2 is the JSON entry point: it parses the request, builds the dialog and turns
 * each PasscodeResponse back into a JSON string. All delayed work runs on one main-looper handler.
 */
package com.callezo.walletsdk.dapp.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.connect.DialogStrings
import app.connect.PasscodeRequest
import app.connect.PasscodeResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * Native dialog for passcode (PIN_6, six dots) and password entry.
 * The biometric option is shown only when the request enables it.
 */
class PasscodeDialog(
    context: Context,
    private val request: PasscodeRequest,
    private val biometricEnabled: Boolean,
    private val strings: Map<String, String?>,
    private val onResult: (PasscodeResponse) -> Unit
) : Dialog(context) {

    /**
     * Colors come from the biometricEnabled constructor argument, which show2 fills with the
     * result of DappThemeHelper.isDarkTheme.
     */
    private val palette = DappThemeHelper.paletteFor(biometricEnabled)

    // For PASSCODE mode
    private var passcode = StringBuilder()
    /**
     * Holds six TextViews that are never added to a layout. refreshDots and showError change them,
     * but the dots on screen are styled only by styleDots.
     */
    private var dotViews = mutableListOf<TextView>()

    /**
     * Null until buildPasswordLayout runs, so onConfirmClicked reads it with safe calls.
     */
    private var passwordInput: EditText? = null
    /**
     * Set by whichever layout is built, so showError writes to the message line of the current
     * layout.
     */
    private var messageView: TextView? = null
    /**
     * Non-null only while a timeout is pending. cancelTimeout uses it to remove exactly the posted
     * callback.
     */
    private var timeoutRunnable: Runnable? = null
    /**
     * Becomes true on the first finish call, so a second path cannot deliver another response.
     * Examples are a timeout firing after a tap, or a cancel after a submit.
     */
    private var finished = false

    /**
     * A single main-looper handler runs the timeout, the error reset and the delayed keyboard
     * request.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only the first call does anything. It stops the timeout before calling onResult, so the
     * timeout cannot fire while the callback runs, and then closes the dialog.
     */
    private fun finish(response: PasscodeResponse) {
        if (finished) return
        finished = true
        cancelTimeout()
        onResult(response)
        dismiss()
    }

    /**
     * Shows the message without closing the dialog, so the user can try again. For PIN mode it
     * also recolors the dots and schedules a clear 500 ms later.
     */
    private fun showError(message: String) {
        messageView?.apply {
            text = message
            visibility = View.VISIBLE
        }
        // For passcode mode, show error color on dots briefly
        if (request.mode == PasscodeMode.PIN_6) {
            dotViews.forEach { it.setTextColor(palette.rippleColor) }
            handler.postDelayed({ clearPasscode() }, 500)
        }
    }

    /**
     * Empties the digit buffer and redraws the dot state. The text of the hidden input field is
     * left as it is.
     */
    private fun clearPasscode() {
        passcode.clear()
        refreshDots()
    }

    /**
     * Posts the 60000 ms timeout. It is called once, at the end of onCreate.
     */
    private fun startTimeout() {
        timeoutRunnable = Runnable { onTimeout() }
        handler.postDelayed(timeoutRunnable!!, 60000)
    }

    /**
     * A timeout is reported like a cancel: no passcode and usedBiometric false.
     */
    private fun onTimeout() {
        Log.d("PasscodeDialog", "Passcode dialog timed out after 60000ms")
        finish(PasscodeResponse(request.requestId, null, false))
    }

    /**
     * Marks the first passcode.length entries as filled. For example, 2 digits give ●●○○○○, with
     * the filled color on indices 0 and 1.
     */
    private fun refreshDots() {
        for (i in 0 until 6) {
            dotViews[i].text = if (i < passcode.length) "\u25CF" else "\u25CB"
            dotViews[i].setTextColor(if (i < passcode.length) palette.shadowColor else palette.hintText)
        }
    }

    /**
     * Redraws the six visible cells from the digit count. With 4 digits, cells 0 to 3 get a solid
     * oval and cells 4 and 5 keep a transparent fill with a 1 dp outline. Children that are not
     * the expected views are skipped.
     */
    private fun styleDots(container: LinearLayout) {
        val d = context.resources.displayMetrics.density
        for (i in 0 until 6) {
            val cell = container.getChildAt(i) as? LinearLayout ?: continue
            val dot = cell.getChildAt(0) ?: continue
            val filled = i < passcode.length
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (filled) {
                    setColor(palette.shadowColor)
                } else {
                    setColor(Color.TRANSPARENT)
                    setStroke((1 * d).toInt(), palette.shadowColor)
                }
            }
        }
    }

    /**
     * Also cancels the timeout, so closing the dialog from any path stops the 60-second callback
     * from firing later.
     */
    override fun dismiss() {
        cancelTimeout()
        super.dismiss()
    }

    /**
     * Safe to call repeatedly. Once the field is null, later calls do nothing.
     */
    private fun cancelTimeout() {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = null
    }

    /**
     * Order matters here. The content view is set before the window is sized, and the timer starts
     * only after the dialog is fully set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Any mode other than PIN_6 gets the password layout.
        setContentView(if (request.mode == PasscodeMode.PIN_6) buildPinLayout() else buildPasswordLayout())


        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 90% of the screen width, for example 1080 px gives 972 px. The height
            // wraps the content.
            setLayout((context.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
        }

        // Back press cancels the dialog and the cancel listener reports it as a plain cancel. A
        // touch outside the dialog is ignored.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnCancelListener {
            finish(PasscodeResponse(request.requestId, null, false))
        }

        startTimeout()
    }

    // --- PASSWORD layout ---

    private fun buildPasswordLayout(): View {
        val d = context.resources.displayMetrics.density

        // The rounded GradientDrawable assigned last replaces the plain background color set just
        // before it.
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(palette.background)
            setPadding((24*d).toInt(), (32*d).toInt(), (24*d).toInt(), (24*d).toInt())
            background = GradientDrawable().apply {
                setColor(palette.background)
                cornerRadius = 16*d
            }
        }

        // Title
        root.addView(TextView(context).apply {
            // The request's purpose wins, then the localized string, then the English default.
            text = request.purpose ?: strings["enter_password"] ?: "Enter Password"
            textSize = 24f
            setTextColor(palette.buttonTextColor)
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
        })

        // Error message, hidden when empty
        messageView = TextView(context).apply {
            text = request.errorMessage ?: ""
            textSize = 14f
            setTextColor(palette.rippleColor)
            gravity = Gravity.CENTER
            // The error line takes no space unless the request already carries an error message,
            // for example from a failed earlier attempt.
            visibility = if (request.errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = (8*d).toInt() }
        }
        root.addView(messageView)

        // Password input
        passwordInput = EditText(context).apply {
            hint = strings["password_hint"] ?: "Password"
            // The password variation masks the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            textSize = 16f
            setTextColor(palette.buttonTextColor)
            setHintTextColor(palette.borderColor)
            background = GradientDrawable().apply {
                setColor(palette.cardColor)
                cornerRadius = 12*d
                setStroke((1*d).toInt(), palette.hintText)
            }
            setPadding((16*d).toInt(), (14*d).toInt(), (16*d).toInt(), (14*d).toInt())
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = (24*d).toInt() }
        }
        root.addView(passwordInput)

        // Buttons row (biometric + confirm)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = (24 * d).toInt() }
        }

        // Biometric button (only if enabled)
        if (request.biometricEnabled) {
            // The key button is added before the confirm button, so it sits at the start of the
            // row with a fixed 56 by 48 dp size.
            row.addView(Button(context).apply {
                text = "\uD83D\uDD11"
                textSize = 20f
                background = GradientDrawable().apply {
                    setColor(palette.cardColor)
                    cornerRadius = 12 * d
                }
                layoutParams = LinearLayout.LayoutParams(
                    (56 * d).toInt(), (48 * d).toInt()
                ).apply { marginEnd = (12 * d).toInt() }
                setOnClickListener { onBiometricButtonClicked() }
            })
        }

        // Confirm button
        row.addView(Button(context).apply {
            text = strings["confirm"] ?: "Confirm"
            textSize = 16f
            setTextColor(Color.WHITE)
            isAllCaps = false
            background = GradientDrawable().apply {
                setColor(palette.iconTint)
                cornerRadius = 8 * d
            }
            // Zero width with weight 1 makes the confirm button fill the rest of the row.
            layoutParams = LinearLayout.LayoutParams(
                0, (48 * d).toInt(), 1f
            )
            // Passes the merged string map so the empty-password message can be localized.
            setOnClickListener { onConfirmClicked(strings) }
        })

        root.addView(row)

        // Cancel hint at bottom
        root.addView(TextView(context).apply {
            text = strings["cancel"] ?: "Cancel"
            textSize = 16f
            setTextColor(palette.borderColor)
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = (16*d).toInt() }
            // Reports the same response as back press or a timeout.
            setOnClickListener { onCancelButtonClicked() }
        })

        return root
    }

    // --- PASSCODE layout ---

    private fun buildPinLayout(): View {
        val d = context.resources.displayMetrics.density

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(palette.background)
            setPadding((24*d).toInt(), (32*d).toInt(), (24*d).toInt(), (24*d).toInt())
            background = GradientDrawable().apply {
                setColor(palette.background)
                cornerRadius = 16*d
            }
        }

        // Title
        root.addView(TextView(context).apply {
            text = request.purpose ?: strings["enter_passcode"] ?: "Enter Passcode"
            textSize = 24f
            setTextColor(palette.buttonTextColor)
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
        })

        // Error message, hidden when empty
        messageView = TextView(context).apply {
            text = request.errorMessage ?: ""
            textSize = 14f
            setTextColor(palette.rippleColor)
            gravity = Gravity.CENTER
            visibility = if (request.errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = (8*d).toInt() }
        }
        root.addView(messageView)

        // 6-dot row
        val dotsRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = (32*d).toInt()
                bottomMargin = (32*d).toInt()
            }
        }

        // Each cell is 16 dp square with 8 dp on both sides, so neighboring dots are 16 dp apart.
        // The oval child at index 0 is what styleDots redraws.
        for (i in 0 until 6) {
            val cell = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    (16*d).toInt(), (16*d).toInt()
                ).apply { marginStart = (8*d).toInt(); marginEnd = (8*d).toInt() }
            }
            // Dot outline circle
            val dot = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.TRANSPARENT)
                    setStroke((1*d).toInt(), palette.shadowColor)
                }
            }
            cell.addView(dot)
            dotViews.add(TextView(context))  // placeholder for indexing
            dotsRow.addView(cell)
        }
        root.addView(dotsRow)

        // PIN input (invisible, captures digits from system keyboard)
        val pinInput = EditText(context).apply {
            // The number class brings up a numeric keyboard. PinWatcher still strips any non-digit
            // that gets through.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            layoutParams = LinearLayout.LayoutParams(1, 1) // Invisible
            alpha = 0f
            isFocusable = true
            isFocusableInTouchMode = true
            // Every edit of the hidden field goes through PinWatcher, which updates passcode and
            // restyles dotsRow.
            addTextChangedListener(PinWatcher(this, dotsRow))
        }
        root.addView(pinInput)

        // Auto-show keyboard after a short delay (200ms)
        handler.postDelayed({ showKeyboard(pinInput) }, 200)

        // Tap dots row to re-show keyboard if hidden
        dotsRow.setOnClickListener { onDotsClicked(pinInput) }

        // Biometric icon
        if (request.biometricEnabled) {
            // Tapping the key icon finishes the dialog the same way as the key button in password
            // mode.
            val bioIcon = TextView(context).apply {
                text = "\uD83D\uDD11"
                textSize = 32f
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = (16 * d).toInt() }
                setOnClickListener { onBiometricIconClicked() }
            }
            root.addView(bioIcon)
        }

        // Cancel hint at bottom
        root.addView(TextView(context).apply {
            text = strings["cancel"] ?: "Cancel"
            textSize = 16f
            setTextColor(palette.borderColor)
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = (24 * d).toInt() }
            // Ends PIN entry with no passcode and usedBiometric false.
            setOnClickListener { onCancelPinClicked() }
        })

        return root
    }

    private fun onBiometricButtonClicked() {
        onBiometricRequested()
    }

    /**
     * Returns a null passcode with usedBiometric true, so the receiver can tell this apart from a
     * cancel, which has usedBiometric false.
     */
    private fun onBiometricRequested() {
        finish(PasscodeResponse(request.requestId, null, true)) // Signal biometric request to host app
    }

    private fun onBiometricIconClicked() {
        onBiometricRequested()
    }

    /**
     * An empty or missing password keeps the dialog open and shows an error. Any non-empty text,
     * even spaces only, is returned unchanged.
     */
    private fun onConfirmClicked(strings: Map<String, String?>) {
        val password = passwordInput?.text?.toString()
        if (password.isNullOrEmpty()) {
            showError(strings["enter_password_error"] ?: "Please enter your password")
            return
        }
        finish(PasscodeResponse(request.requestId, password, false))
    }

    /**
     * Password-mode cancel. It gives the same response as the PIN cancel and the timeout.
     */
    private fun onCancelButtonClicked() {
        finish(PasscodeResponse(request.requestId, null, false))
    }

    /**
     * PIN-mode cancel, with the same null passcode and usedBiometric false.
     */
    private fun onCancelPinClicked() {
        finish(PasscodeResponse(request.requestId, null, false))
    }

    /**
     * Focus has to be on the field before showSoftInput, because the keyboard attaches to the
     * focused view. SHOW_IMPLICIT lets the system decline.
     */
    private fun showKeyboard(input: EditText) {
        input.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Lets the user bring the keyboard back after closing it, since the input field itself is 1 px
     * and invisible.
     */
    private fun onDotsClicked(input: EditText) {
        // Re-requests keyboard if hidden
        input.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    // TextWatcher capturing 6 digits from the system keyboard
    inner class PinWatcher(private val input: EditText, private val dotsRow: LinearLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Keeps the field to at most six digits and mirrors it into passcode. When the sixth digit
         * arrives, it schedules submission.
         */
        override fun afterTextChanged(s: Editable?) {
            val raw = s?.toString() ?: ""
            // Strip to digits only, cap at 6
            val filtered = raw.filter { it.isDigit() }.take(6)
            // setText fires this watcher again with the cleaned text. For example, "12a34" becomes
            // "1234", the second call finds raw equal to filtered and updates passcode, so this
            // call returns early.
            if (raw != filtered) {
                // User tried to type an invalid char or paste > 6 digits, truncate and strip
                input.setText(filtered)
                input.setSelection(filtered.length)
                return
            }
            // passcode is rebuilt from the field each time, so deletions shrink it as well.
            passcode.clear()
            passcode.append(filtered)
            styleDots(dotsRow)
            if (filtered.length == 6) {
                // The 150 ms delay lets the sixth dot appear filled before the dialog closes.
                input.handler.postDelayed({ submitPasscode() }, 150)
            }
        }
        /**
         * Checks the length again because a digit may have been deleted during the delay. After
         * finish, the finished flag blocks any repeat.
         */
        private fun submitPasscode() {
            if (passcode.length != 6) return
            finish(PasscodeResponse(request.requestId, passcode.toString(), false))
        }
    }

    companion object {
        /**
         * Parses the request JSON and shows the dialog. Failures inside the try, such as a missing
         * requestId or an unknown mode, are logged and reported through onResult as JSON with
         * requestId "unknown", usedBiometric false and the exception message under "error".
         */
        @Throws(JSONException::class)
        fun show2(context: Context, requestJson: String, onResult: (String) -> Unit) {
            try {
                val json = JSONObject(requestJson)
                val allStrings = DialogStrings.localizedStrings(DialogResourceScope.PASSCODE)

                // A missing mode defaults to "PIN_6". valueOf throws for a name PasscodeMode does
                // not have, and that lands in the catch block.
                val modeStr = json.optString("mode", "PIN_6")
                val mode = PasscodeMode.valueOf(modeStr)

                // purpose is always taken from the localized strings by mode, so the title never
                // uses the dialog's own default unless the lookup returns null.
                val req = PasscodeRequest(
                    requestId = json.getString("requestId"),
                    mode = mode,
                    biometricEnabled = json.optBoolean("biometricEnabled", false),
                    errorMessage = json.optString("errorMessage", null),
                    purpose = if (mode == PasscodeMode.PIN_6) allStrings["enter_passcode"] else allStrings["enter_password"]
                )

                val dt = DappThemeHelper
                // The theme result is passed as the dialog's biometricEnabled argument. The
                // request's own biometricEnabled still controls whether the biometric option is
                // shown.
                val isDark = dt.isDarkTheme(json)
                val merged = dt.mergeStrings(json, allStrings)

                // Each response is encoded to JSON before it reaches the caller's string callback.
                PasscodeDialog(context, req, isDark, merged) { resp ->
                    encodeResult(onResult, resp)
                }.show()
            } catch (e: Exception) {
                // Reaches the caller through the same onResult callback, so the caller gets
                // exactly one string whether parsing succeeds or fails.
                android.util.Log.e("PasscodeDialog", "Error parsing request JSON: ${e.message}")
                val err = JSONObject().apply {
                    put("requestId", "unknown"); put("passcode", null)
                    put("usedBiometric", false); put("error", e.message)
                }
                onResult(err.toString())
            }
        }

        /**
         * Turns a response into the JSON string sent to the caller. requestId and usedBiometric
         * are always written.
         */
        private fun encodeResult(onResult: (String) -> Unit, resp: PasscodeResponse) {
            onResult(JSONObject().apply {
                put("requestId", resp.requestId)
                // The passcode key is left out when there is none. For example, a cancel produces
                // only requestId and usedBiometric false.
                resp.passcode?.let { put("passcode", it) }
                put("usedBiometric", resp.usedBiometric)
            }.toString())

        }
    }
}
