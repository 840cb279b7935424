/*
 * Lays out a centred vertical column holding a message and a retry button. Colours and texts come
 * from the IResourcesProvider keys bg_color, text_color, error_load and action_retry.
 */
package app.display

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import io.miniapp.core.openplatform.miniapp.IResourcesProvider

/**
 * What a mini app shows when it cannot load: a message and a button to try again.
 */
@SuppressLint("ViewConstructor")
open class ResourceView(context: Context, provider: IResourcesProvider) : LinearLayout(context) {
    /**
     * Both views are public so the owner can change the text or attach a click listener. This
     * class sets no listener on the retry button.
     */
    val messageView = TextView(context)
    val retryButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(provider.getColor("bg_color"))
        messageView.setTextColor(provider.getColor("text_color"))
        messageView.gravity = Gravity.CENTER
        messageView.text = provider.getString("error_load")
        retryButton.text = provider.getString("action_retry")
        addView(messageView)
        addView(retryButton)
    }
}
