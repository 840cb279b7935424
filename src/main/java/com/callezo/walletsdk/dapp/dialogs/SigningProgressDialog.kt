/*
 * Shows a modal, non-cancelable progress dialog for a signing step, built in code from a request
 * parsed out of JSON. showFromJson turns the JSON into a SigningProgressRequest, picks a dark or
 * light palette, shows the dialog and stores it in a companion field so dismissActiveDialog can
 * close it later. Showing runs onCreate, which builds the view tree, sizes and dims the window,
 * and starts a rotating spinner only for the LOADING state. dismiss stops the animation and clears
 * the stored reference before the dialog closes.
 */
package com.callezo.walletsdk.dapp.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import app.connect.DialogStrings
import app.connect.SigningProgressRequest
import org.json.JSONObject

class SigningProgressDialog(
    context: Context,
    private val request: SigningProgressRequest,
    private val dark: Boolean
) : Dialog(context) {

    /**
     * The palette is resolved once from the dark flag, and every color below, for the background,
     * the text and each state, is read from it.
     */
    private val theme = DappThemeHelper.paletteFor(dark)

    /**
     * These views are null until createContentView runs. startSpinner and stopSpinner use safe
     * calls, so calling them earlier has no visible effect.
     */
    private var iconView: TextView? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var spinnerAnimation: RotateAnimation? = null

    /**
     * Builds the whole layout in code as a centered vertical column: the state symbol, a bold
     * title and a smaller message. Sizes are given in dp and multiplied by the display density, so
     * 32 dp of padding at density 2.0 becomes 64 px.
     */
    fun createContentView(): View {
        val density = context.resources.displayMetrics.density

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(theme.background)
            setPadding(
                (32 * density).toInt(),
                (40 * density).toInt(),
                (32 * density).toInt(),
                (40 * density).toInt()
            )
            // The corners are rounded to 16 dp. They only show because onCreate makes the window
            // background transparent.
            background = GradientDrawable().apply {
                setColor(theme.background)
                cornerRadius = 16 * density
            }

            // Icon / spinner
            iconView = TextView(context).apply {
                // The icon is a text glyph, so its size and color come from text attributes and
                // the spinner rotates the whole TextView.
                text = symbolFor(request.state)
                textSize = 48f
                setTextColor(colorFor(request.state))
                gravity = Gravity.CENTER
            }
            addView(iconView)

            // Title
            titleView = TextView(context).apply {
                text = request.title
                textSize = 18f
                setTextColor(theme.buttonTextColor)
                setTypeface(null, Typeface.BOLD)
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = (24 * density).toInt() }
            }
            addView(titleView)

            // Message
            messageView = TextView(context).apply {
                text = request.message
                textSize = 14f
                setTextColor(theme.borderColor)
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = (8 * density).toInt() }
            }
            addView(messageView)
        }
    }

    /**
     * This when is used as an expression, so it must cover every state; colorFor follows the same
     * rule.
     */
    private fun symbolFor(state: SigningState) = when (state) {
        SigningState.LOADING -> "⟳"
        SigningState.SUCCESS -> "✓"
        SigningState.ERROR -> "✕"
    }

    private fun colorFor(state: SigningState) = when (state) {
        SigningState.LOADING -> theme.secondaryText
        SigningState.SUCCESS -> theme.tabColor
        SigningState.ERROR -> theme.rippleColor
    }

    /**
     * Spins the icon glyph around its own center at one full turn per 1000 ms, at constant speed
     * and forever. It needs iconView to exist, so it only has an effect after createContentView.
     * onCreate calls it only for LOADING.
     */
    fun startSpinner() {
        spinnerAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        iconView?.startAnimation(spinnerAnimation)
    }

    /**
     * Clears any running animation on the icon and drops the reference; if nothing is running,
     * this changes nothing.
     */
    fun stopSpinner() {
        iconView?.clearAnimation()
        spinnerAnimation = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to come before setContentView, because Android throws if a
        // window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(createContentView())

        window?.apply {
            // The transparent window background lets the rounded GradientDrawable corners show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = context.resources.displayMetrics
            // The dialog is 80% of the screen width, so a 1080 px wide screen gives 864 px; its
            // height wraps the content.
            val width = (metrics.widthPixels * 0.8).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
        }

        // Neither back press nor an outside touch closes the dialog, so code must call dismiss or
        // dismissActiveDialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Start spinner for loading state
        if (request.state == SigningState.LOADING) {
            startSpinner()
        }
    }

    override fun dismiss() {
        stopSpinner()
        // The shared reference is cleared only if it still points at this instance, so dismissing
        // an older dialog does not forget a newer one.
        if (activeDialog === this) {
            activeDialog = null
        }
        super.dismiss()
    }

    companion object {
        /**
         * Holds the most recently shown dialog so it can be dismissed without the caller keeping a
         * reference.
         */
        private var activeDialog: SigningProgressDialog? = null

        /**
         * Parses the request JSON, shows the dialog and returns it, or logs and returns null on
         * any failure. "requestId" is required, since getString throws without it. "state" must
         * exactly match a SigningState name, so lowercase "loading" throws in valueOf and also
         * yields null. A missing title or message falls back to the localized strings.
         */
        fun showFromJson(context: Context, requestJson: String): SigningProgressDialog? {
            return try {
                val json = JSONObject(requestJson)
                val strings = DialogStrings.localizedStrings(DialogResourceScope.SIGNING_PROGRESS)

                val request = SigningProgressRequest(
                    requestId = json.getString("requestId"),
                    title = json.optString("title", strings["processing"]),
                    message = json.optString("message", strings["please_wait"]),
                    state = SigningState.valueOf(json.optString("state", "LOADING"))
                )

                val dark = DappThemeHelper.isDarkTheme(json)
                val dialog = SigningProgressDialog(context, request, dark)
                // show() runs onCreate, which builds the views and starts the spinner; the dialog
                // becomes activeDialog only after show returns.
                dialog.show()
                activeDialog = dialog
                dialog
            } catch (e: Exception) {
                Log.e("SigningProgressDialog", "Error parsing request JSON: ${e.message}")
                null
            }
        }

        /**
         * The field is also nulled here directly; dismiss already does this when the active
         * instance closes.
         */
        fun dismissActiveDialog() {
            activeDialog?.dismiss()
            activeDialog = null
        }
    }
}
