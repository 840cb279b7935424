package io.valleria.app.features.widgets

import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider

/** Answers the widget API requests of the widget of room [identifyName]. */
class WidgetPostAPIHandler(
    private val identifyName: String,
    private val stringProvider: StringProvider,
    private val session: Session,
) {
    interface Factory {
        fun create(identifyName: String): WidgetPostAPIHandler
    }
}
