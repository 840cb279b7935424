/*
 * Describes a table of three nullable callbacks as a JNA structure, and native code reads the
 * slots in FieldOrder's order, so reordering that list changes the slot each callback occupies.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "log")
open class UniffiVTableCallbackInterfaceLogger(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var log: UniffiCallbackInterfaceLoggerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        log: UniffiCallbackInterfaceLoggerMethod0? = null,
    ): UniffiVTableCallbackInterfaceLogger(uniffiFree,uniffiClone,log), Structure.ByValue

    /**
     * Copies all three callback references from another table.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceLogger) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        log = other.log
    }

}
