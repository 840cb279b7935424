/*
 * Shows a bar with a text label and two buttons for failed messages, forwarding clicks to an
 * optional Callback: the back button reports delete-all and the next button reports retry.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonPanelBinding
import io.valleria.app.R

class FailedMessagesWarningView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        interface Callback {
            fun onDeleteAllClicked()

            fun onRetryClicked()
        }

        // Clicks made while this is null are ignored.
        var callback: Callback? = null

        private lateinit var views: ButtonPanelBinding

        init {
            initViews()
        }

        // Inflates the layout into this view and binds it; init calls it, so views is ready before
        // any setter runs.
        fun initViews() {
            inflate(context, R.layout.view_failed_messages_warning, this)
            views = ButtonPanelBinding.bind(this)
            views.backButton.setOnClickListener {
                callback?.onDeleteAllClicked()
            }
            views.nextButton.setOnClickListener {
                callback?.onRetryClicked()
            }
        }

        fun setTextContent(text: String) {
            views.counterText.setText(text)
        }
    }
