package io.valleria.app.features.sync.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bar that tells the sync's state. */
class SyncStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
