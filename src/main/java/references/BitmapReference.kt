package references

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

/** A counted reference to a bitmap (Fresco's), released on close. */
typealias BitmapReference = CloseableReference<Bitmap>
