/*
 * Lists the crash capture mechanisms, each identified by a fixed key string.
 */
package app.crash

sealed class Mechanism(val key: String) {
  data object BuiltIn : Mechanism("BUILT_IN")
  data object None : Mechanism("NONE")
}
