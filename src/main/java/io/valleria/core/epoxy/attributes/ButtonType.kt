package io.valleria.core.epoxy.attributes

/** What a settings row carries at its end: nothing, a button, or a switch. */
enum class ButtonType {
    NO_BUTTON,
    NORMAL,
    SWITCH
}
