/*
 * Tracks how far the fatal issue reporter got when starting up; each state carries a fixed name
 * string.
 */
package app.crash

sealed class InitializationState(open val name: String) {
  data object NotInitialized : InitializationState("NOT_INITIALIZED")
  sealed class BuiltInMode(override val name: String) : InitializationState(name) {
    data object Initialized : BuiltInMode("BUILT_IN_MODE_INITIALIZED")
    data object InitializationFailed : BuiltInMode("BUILT_IN_MODE_FAILED")
  }
}
