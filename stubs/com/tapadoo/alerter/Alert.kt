// Stand-in for Alerter (com.tapadoo.alerter, not served by any registry): the alert view, shown
// by adding it to a window. The tree only reads its resources and window insets, through
// app/alerter's helpers.
package com.tapadoo.alerter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class Alert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle)
