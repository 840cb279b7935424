package org.gallarel.rustcomponents.sdk.crypto

/** A string that crosses the bindings as a record of one field (see [WrappedStringConverter]). */
data class WrappedString(
    val string: String,
)
