package app.connect

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/**
 * Shows a site's favicon as a circle in the approval dialogs.
 */
class FaviconTransformation : Transformation {
    private val circleCrop = CircleCropTransformation()

    override val cacheKey: String = "dialog_favicon"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = circleCrop.transform(input, size)
}
