package io.valleria.app.features.home.room.detail.timeline.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The content of a message bubble. */
class MessageBubbleContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
