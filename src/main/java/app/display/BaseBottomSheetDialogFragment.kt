/*
 * Provides a generic bottom-sheet dialog fragment base whose subclasses supply a view binding
 * through createBinding. onCreateDialog makes the window and sheet container transparent, sets a
 * fixed 400 dp peek height and adds a state callback that can dismiss the dialog on collapse.
 * onCreateView wraps the binding root in a RoundedFrameLayout with a centered arrow image on top.
 * The binding exists only between onCreateView and onDestroyView, and expandOnShow is checked both
 * when the dialog is built and again in onStart.
 */
package app.display

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import res.Dimens
import res.Drawables

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), LifecycleOwner {
    private var binding: VB? = null
    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView, because
     * binding is null then.
     */
    fun requireBinding(): VB = binding!!
    
    /**
     * Set in onCreateDialog, and stays null when the created dialog is not a BottomSheetDialog.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null
    
    /**
     * Subclasses override these to opt in; both are read each time they are used, so a later
     * override value takes effect.
     */
    open var expandOnShow = false
    open var dismissOnCollapse = false
    
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // The design_bottom_sheet container is looked up only once the dialog is shown, so its
        // background is cleared in the show listener rather than here.
        bottomSheetDialog?.setOnShowListener { setTransparentBackground(it) }
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        behavior = bottomSheetDialog?.behavior
        // Passing false applies the peek height without animating the change.
        behavior?.setPeekHeight(DisplayUtils.dpToPxInt(400), false)
        // Runs before the dialog is shown; onStart calls it again so expansion also applies once
        // the sheet is on screen.
        expandSheet()
        // dismisses the dialog when the sheet is dragged down to its collapsed state
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state triggers dismissal; dragging, settling, expanded and
                // hidden states are ignored.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && dismissOnCollapse) {
                    dialog.dismiss()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return dialog
    }

    fun expandSheet() {
        if (expandOnShow) {
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored before wrapping so requireBinding works inside the apply block below.
        binding = createBinding(inflater, container)
        
        val roundedLayout = RoundedFrameLayout(requireContext()).apply {
            addView(requireBinding().root)
        }
        
        val arrowImageView = ImageView(requireContext()).apply {
            setImageResource(Drawables.nav_arrow)
            
            // The layout params use the drawable's intrinsic size, so the frame does not stretch
            // the arrow.
            val drawable = drawable
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            
            layoutParams = FrameLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                // The qualified this reaches the fragment's resources from inside the nested apply
                // blocks.
                topMargin = this@BaseBottomSheetDialogFragment.resources.getDimensionPixelSize(Dimens.nav_arrow_margin)
            }
        }
        roundedLayout.addView(arrowImageView)
        
        return roundedLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views that are being torn
        // down.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Re-applies expansion every time the fragment starts, not only on first show.
        expandSheet()
    }

    companion object {
        /**
         * Casts without a type check; onCreateDialog registers this listener only on a
         * BottomSheetDialog, so the cast holds there.
         */
        private fun setTransparentBackground(di: DialogInterface) {
            (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(
                Color.TRANSPARENT)
        }
    }
}
