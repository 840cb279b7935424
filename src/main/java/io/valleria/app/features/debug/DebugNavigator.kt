package io.valleria.app.features.debug

/**
 * Opens the debug tools; the release build has none.
 */
class DebugNavigator
