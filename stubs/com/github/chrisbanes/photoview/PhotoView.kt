// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by a registry): an image
// view that shows the image it is given; pinch and double-tap zoom are not part of it.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
