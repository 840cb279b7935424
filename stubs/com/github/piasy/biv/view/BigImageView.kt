/*
 * Stand-in for the BigImageViewer library's zoomable image view (a renderer, not served by a
 * registry): a frame that shows the image in one plain ImageView, its main view.
 */
package com.github.piasy.biv.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class BigImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mainView: ImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
}
