package io.valleria.app.features.home.room.list.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The floating action menu's place in the home's layouts; nothing in the app fills or opens it yet. */
class NotifsFabMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
