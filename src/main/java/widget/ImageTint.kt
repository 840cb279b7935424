package widget

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** Tints the image with [tint]; null shows the image in its own colours. */
fun ImageView.setImageTint(tint: ColorStateList?) {
    ImageViewCompat.setImageTintList(this, tint)
}
