package io.valleria.chat.api.session.widgets.model

/** The kinds of widgets, each with the type names it goes by. */
sealed class WidgetType(private val preferred: String, private val legacy: String = preferred) {
    object Jitsi : WidgetType("m.jitsi", "jitsi")
    object StickerPicker : WidgetType("m.stickerpicker")
    object IntegrationManager : WidgetType("m.integration_manager")
    class Fallback(type: String) : WidgetType(type)

    fun matches(type: String?): Boolean = type == preferred || type == legacy

    fun values(): Set<String> = setOf(preferred, legacy)
}
