package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Stand-in for the BlurView library (eightbitlab, not served by a registry): a frame that would
 * blur what lies behind it. Here it draws its children over a plain, unblurred background.
 */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Names the view whose content the blur would show; the stand-in keeps no blur of it. */
    fun setupWith(rootView: ViewGroup): BlurView = this
}
