package io.valleria.lib.attachmentviewer

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.viewer.binding.ViewerPageBinding

/**
 * Shows attachments full screen, one page each, swiped through sideways; a vertical swipe closes
 * it. A subclass hands in what to show with [setSourceProvider] and the page to open on with
 * [setCurrentItem]; the overlay of the page shown is put in the bottom container.
 */
abstract class AttachmentViewerActivity : AppCompatActivity() {

    lateinit var views: ViewerPageBinding
    private val attachmentsAdapter = AttachmentsAdapter()
    private lateinit var directionDetector: DirectionDetector

    val currentPosition: Int get() = views.pager.currentItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ViewerPageBinding.inflate(layoutInflater)
        setContentView(views.root)
        views.pager.adapter = attachmentsAdapter
        views.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateOverlay(position)
                onSelectedPositionChanged(position)
            }
        })
        directionDetector = DirectionDetector(this) { direction ->
            if (direction == SwipeDirection.Up || direction == SwipeDirection.Down) onSwipeToDismiss()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        directionDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setSourceProvider(sourceProvider: AttachmentSourceProvider) {
        attachmentsAdapter.attachmentSourceProvider = sourceProvider
        updateOverlay(currentPosition)
    }

    fun setCurrentItem(position: Int) {
        views.pager.setCurrentItem(position, false)
    }

    /** Shows the overlay of the page at [position] in place of the one before. */
    fun updateOverlay(position: Int) {
        views.bottomContainer.removeAllViews()
        if (position >= attachmentsAdapter.itemCount) return
        attachmentsAdapter.attachmentSourceProvider?.overlayViewAtPosition(this, position)?.let { views.bottomContainer.addView(it) }
    }

    open fun onSelectedPositionChanged(position: Int) = Unit

    open fun onSwipeToDismiss() = finish()
}
