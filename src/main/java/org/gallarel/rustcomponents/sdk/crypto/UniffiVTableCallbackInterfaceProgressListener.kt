/*
 * Groups the free, clone and onProgress callbacks into a JNA structure, and since each defaults to
 * null, a new table has no callbacks until its fields are assigned or copied in.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onProgress")
open class UniffiVTableCallbackInterfaceProgressListener(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var onProgress: UniffiCallbackInterfaceProgressListenerMethod0? = null,
) : Structure() {
    /**
     * The ByValue form lets JNA pass the table as a struct value instead of a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onProgress: UniffiCallbackInterfaceProgressListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceProgressListener(uniffiFree,uniffiClone,onProgress), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceProgressListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onProgress = other.onProgress
    }

}
