package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The dots shown while someone types. */
class TypingMessageDotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
