package io.valleria.app.features.pin

/** What the PIN screen is opened for. */
enum class PinMode {
    /** Choose a new PIN, entered twice. */
    CREATE,

    /** Enter the PIN to unlock the app. */
    AUTH,

    /** Enter the current PIN, then choose a new one. */
    MODIFY,
}
