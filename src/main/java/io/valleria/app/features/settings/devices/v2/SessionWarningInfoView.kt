package io.valleria.app.features.settings.devices.v2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.valleria.app.R

/** The notice under a session's name as it is edited: other people can see the names of the account's sessions. */
class SessionWarningInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        setText(R.string.session_rename_notice)
    }
}
