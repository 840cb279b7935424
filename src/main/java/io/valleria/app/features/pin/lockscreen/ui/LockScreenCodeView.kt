package io.valleria.app.features.pin.lockscreen.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The code's digits on the lock screen. */
class LockScreenCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
