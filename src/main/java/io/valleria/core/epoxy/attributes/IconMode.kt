package io.valleria.core.epoxy.attributes

/** The icon a settings row shows before its title: none, an information mark, or an error mark. */
enum class IconMode {
    NONE,
    INFO,
    ERROR
}
