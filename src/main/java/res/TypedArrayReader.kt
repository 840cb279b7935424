/*
 * Wraps TypedArray getters so that an attribute with no value returns null instead of the getter's
 * default.
 */
package res

import android.content.res.TypedArray

/** Reads one styled attribute; each read gives null when the attribute has no value. */
object TypedArrayReader {
    /**
     * hasValue is checked first, so an unset attribute never reaches the getter. The 0 default is
     * passed only because the getter requires one.
     */
    fun readColor(typedArray: TypedArray, index: Int): Int? = typedArray.takeIf { it.hasValue(index) }?.getColor(index, 0)

    fun readDimension(typedArray: TypedArray, index: Int): Float? = typedArray.takeIf { it.hasValue(index) }?.getDimension(index, 0f)

    fun readFloat(typedArray: TypedArray, index: Int): Float? = typedArray.takeIf { it.hasValue(index) }?.getFloat(index, 0f)

    fun readPixelSize(typedArray: TypedArray, index: Int): Int? = typedArray.takeIf { it.hasValue(index) }?.getDimensionPixelSize(index, 0)

    fun readInt(typedArray: TypedArray, index: Int): Int? = typedArray.takeIf { it.hasValue(index) }?.getInt(index, 0)
}
