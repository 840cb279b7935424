package io.valleria.app.features.location.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The status bar of a live location share. */
class LiveLocationStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
