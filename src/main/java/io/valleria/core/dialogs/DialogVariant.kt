package io.valleria.core.dialogs

/** The theme a plain dialog builder gets: default, destructive positive or destructive negative button. */
enum class DialogVariant {
    Normal,
    Destructive,
    NegativeDestructive,
}
