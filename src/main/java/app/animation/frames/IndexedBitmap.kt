/*
 * Pairs a mutable index with a bitmap; closing this closes the bitmap.
 */
package app.animation.frames

import references.BitmapReference

import java.io.Closeable

class IndexedBitmap(
    var index: Int,
    val bitmap: BitmapReference,
): Closeable {

    override fun close() {
        bitmap.close()
    }
}
