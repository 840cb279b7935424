package io.valleria.app.features.widgets

import io.valleria.app.core.di.ActiveSessionHolder

/**
 * Builds the arguments of the widget screens.
 */
class WidgetArgsBuilder(
    private val activeSessionHolder: ActiveSessionHolder,
    private val widgetResources: WidgetResources,
)
