package io.valleria.core.epoxy.attributes

/** How a settings row's button reads: a plain action, or one that removes or revokes something. */
enum class ButtonStyle {
    POSITIVE,
    DESTRUCTIVE
}
