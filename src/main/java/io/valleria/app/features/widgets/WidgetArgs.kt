package io.valleria.app.features.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The room widget that the widget screen opens; from a thread, the thread that a sticker picked in it goes to. */
@Parcelize
data class WidgetArgs(val roomId: String, val widgetId: String, val rootThreadEventId: String? = null) : Parcelable
