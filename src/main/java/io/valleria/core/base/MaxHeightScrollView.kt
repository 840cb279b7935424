package io.valleria.core.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scroll view of a list of filters. */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs)
