package io.valleria.app.features.widgets

import android.content.Context

/**
 * Resources of the room widgets.
 */
class WidgetResources(
    private val context: Context,
)
