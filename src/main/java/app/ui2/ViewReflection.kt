/*
 * On API 29 and above the public setters tint a mutated copy of each current drawable. Below that,
 * drawable resource ids are read from TextView's private fields, loaded, tinted, and written into
 * the private Editor object that draws the cursor and handles. Any lookup that fails ends quietly
 * through return or continue, so an unmatched platform leaves the views untinted.
 */
package app.ui2

import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.reflect.Field

/** Tints the cursor and selection handles of text views, through private fields before API 29. */
internal object ViewReflection {
    /** The first declared field of [type] named one of [names], made accessible; null if none. */
    fun findField(type: Class<*>, names: Array<String>): Field? {
        // Names are tried in order and the first match wins. getDeclaredField looks only at the
        // class itself, not its superclasses, so callers pass TextView rather than the view's own
        // class.
        for (name in names) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                // The platform renamed some fields between versions: try the next name.
            }
        }
        return null
    }

    fun tintCursor(editText: EditText, color: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            editText.textCursorDrawable?.let { editText.setTextCursorDrawable(it.tinted(color)) }
            return
        }
        // Reads the cursor's resource id from TextView; without that field nothing is tinted.
        val res = findField(TextView::class.java, arrayOf("mCursorDrawableRes"))?.getInt(editText) ?: return
        val drawable = ContextCompat.getDrawable(editText.context, res)?.tinted(color) ?: return
        val editor = findField(TextView::class.java, arrayOf("mEditor"))?.get(editText) ?: return
        val field = findField(editor.javaClass, arrayOf("mDrawableForCursor", "mCursorDrawable")) ?: return
        // Where the field is an array it holds two cursor drawables, and both get the same tinted
        // drawable.
        field.set(editor, if (field.type.isArray) arrayOf(drawable, drawable) else drawable)
    }

    fun tintSelectionHandles(textView: TextView, color: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            textView.textSelectHandle?.let { textView.setTextSelectHandle(it.tinted(color)) }
            textView.textSelectHandleLeft?.let { textView.setTextSelectHandleLeft(it.tinted(color)) }
            textView.textSelectHandleRight?.let { textView.setTextSelectHandleRight(it.tinted(color)) }
            return
        }
        val editor = findField(TextView::class.java, arrayOf("mEditor"))?.get(textView) ?: return
        // Pairs each resource id field on TextView with the Editor field that holds that handle's
        // drawable.
        val handles = mapOf(
            "mTextSelectHandleRes" to "mSelectHandleCenter",
            "mTextSelectHandleLeftRes" to "mSelectHandleLeft",
            "mTextSelectHandleRightRes" to "mSelectHandleRight",
        )
        for ((resField, drawableField) in handles) {
            // A missing field or drawable skips only this handle; the others are still tinted.
            val res = findField(TextView::class.java, arrayOf(resField))?.getInt(textView) ?: continue
            val drawable = ContextCompat.getDrawable(textView.context, res)?.tinted(color) ?: continue
            findField(editor.javaClass, arrayOf(drawableField))?.set(editor, drawable)
        }
    }

    /**
     * mutate() stops the tint from reaching other drawables loaded from the same resource.
     */
    private fun Drawable.tinted(color: Int): Drawable = mutate().apply { setTint(color) }
}
