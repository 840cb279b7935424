package io.valleria.app.features.call.conference

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bar that removes a room's conference widget. */
class RemoveJitsiWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
