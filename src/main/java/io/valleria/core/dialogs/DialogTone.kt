package io.valleria.core.dialogs

/** Which part of a dialog, if any, is coloured as destructive. */
enum class DialogTone {
    Normal,
    DestructiveTitle,
    DestructiveButton,
    DestructiveNegative,
    WarningButton,
}
