package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The area of a screen's notices. */
class NotificationAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
