/*
 * Holds three nullable callback slots, free, clone and onChange, as a JNA structure whose native
 * order is fixed by FieldOrder.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
open class UniffiVTableCallbackInterfaceSasListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onChange: UniffiCallbackInterfaceSasListenerMethod0? = null,
) : Structure() {
    /**
     * Passes the same three slots to the parent constructor and adds only the Structure.ByValue
     * marker.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceSasListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceSasListener(uniffiFree,uniffiClone,onChange), Structure.ByValue

    /**
     * Copies each slot in declaration order.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSasListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onChange = other.onChange
    }

}
