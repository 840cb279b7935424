/*
 * A section header whose title is set directly. The description line stays hidden until
 * setDescription receives non-empty text.
 */
package io.valleria.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.R

/** The title of a section of sessions, with a line that tells what it holds. */
class SessionsListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val title: TextView
    private val description: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sessions_list_header, this, true)
        title = requireViewById<TextView>(R.id.sessionsListHeaderTitle)
        description = requireViewById<TextView>(R.id.sessionsListHeaderDescription)
        description.isVisible = false
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setDescription(text: CharSequence?) {
        description.text = text
        // Null or empty text hides the line again, so clearing a description also removes its
        // space.
        description.isVisible = !text.isNullOrEmpty()
    }
}
