/*
 * Maps a native struct pairing a future handle with an optional free callback through JNA, with a
 * by-value variant and an in-place copy helper.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
open class UniffiForeignFuture(
    @JvmField var handle: Long = 0.toLong(),
    @JvmField var free: UniffiForeignFutureFree? = null,
) : Structure() {
    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle, free), Structure.ByValue

    /**
     * Overwrites both fields from another instance, filling this existing struct rather than
     * creating a new one.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }
}
