/*
 * Defines a callback table with free, clone and onChange slots as a JNA structure, and the
 * FieldOrder list must name every field in the order native code reads them.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
open class UniffiVTableCallbackInterfaceVerificationRequestListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onChange: UniffiCallbackInterfaceVerificationRequestListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceVerificationRequestListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceVerificationRequestListener(uniffiFree,uniffiClone,onChange), Structure.ByValue

    /**
     * Copies all three slots, and since no field is skipped, a null slot in the other table also
     * becomes null here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceVerificationRequestListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onChange = other.onChange
    }

}
