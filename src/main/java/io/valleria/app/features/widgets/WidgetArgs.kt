package io.valleria.app.features.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The room widget that the widget screen opens. */
@Parcelize
data class WidgetArgs(val roomId: String, val widgetId: String) : Parcelable
