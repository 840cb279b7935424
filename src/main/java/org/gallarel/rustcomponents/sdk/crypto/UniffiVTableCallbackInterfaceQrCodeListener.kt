/*
 * Lays out the free, clone and onChange callbacks as a JNA structure in the slot order FieldOrder
 * gives, and the plain and ByValue forms share this layout.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
open class UniffiVTableCallbackInterfaceQrCodeListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onChange: UniffiCallbackInterfaceQrCodeListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceQrCodeListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceQrCodeListener(uniffiFree,uniffiClone,onChange), Structure.ByValue

    /**
     * Assigns every slot from the other table and replaces this table's previous callbacks, even
     * where the other holds null.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceQrCodeListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onChange = other.onChange
    }

}
