/*
 * A tappable banner that shows a label for the ongoing calls and forwards taps to a Callback.
 * bindCalls works out the inner text. A single call gets a label chosen from its state. Any other
 * count gets a pluralized count. That text is then wrapped in the currentCallsLabel string.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import app.binding.SingleTextBinding
import calls.CallState
import io.valleria.app.features.call.webrtc.WebRtcCall as CallSession
import androidx.core.content.ContextCompat
import io.valleria.app.AppResourceIds
import io.valleria.core.utils.ThemeManager
import res.PluralIds
import app.resources.ResourceIds
import app.theme.ThemeAttrs

class CurrentCallsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        /** Called when the user taps on this view. */
        fun onTapToReturnToCall()
    }

    // While null, taps are ignored.
    var callback: Callback? = null

    val views: SingleTextBinding

    init {
        inflate(context, AppResourceIds.currentCallsViewLayout, this)

        views = SingleTextBinding.bind(this)

        setBackgroundColor(ThemeManager.resolveThemeColor(context, ThemeAttrs.callBackgroundColor))

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // The theme's selectable background is set as the foreground, so taps show feedback
        // without replacing the call background color.
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)

        setOnClickListener { callback?.onTapToReturnToCall() }
    }

    // When the list holds exactly one element, it must be a WebRtcCall, or the cast throws. An
    // empty list goes to the plural branch with quantity 0.
    fun bindCalls(calls: List<Any>, formattedDuration: String) {
        // Get the label based on the current call state.
        val callStateLabel =
            if (calls.size == 1) {
                // Ringing, Disconnected, Declined and Reconnecting share the pending label, and
                // Idle has its own. Every other state shows formattedDuration.
                when (val state = (calls.first() as CallSession).mxCall.state) {
                    is CallState.Ringing,
                    is CallState.Disconnected,
                    is CallState.Declined,
                    is CallState.Reconnecting -> {
                        resources.getString(ResourceIds.callStatusPending)
                    }
                    is CallState.Idle -> resources.getString(ResourceIds.callStatusIdle)
                    else ->  resources.getString(ResourceIds.callStatusWithDuration, formattedDuration)
                }
            } else {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument, so 2 calls fills the text with 2.
                resources.getQuantityString(
                    PluralIds.currentCalls,
                    calls.size,
                    calls.size
                )
            }

        views.label.text = resources.getString(ResourceIds.currentCallsLabel,  callStateLabel)
    }
}
