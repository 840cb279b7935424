/*
 * Shows a room's timeline inside a bottom sheet dialog. newInstance packs the room id into
 * fragment arguments with the in-sheet flag set. onViewCreated reads those arguments back and
 * places a TimelineFragment in the sheet's container.
 */
package io.valleria.app.features.home.room.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.FragmentHostBinding
import com.airbnb.mvrx.args
import io.valleria.app.ViewIds
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.utils.ThemeManager
import app.theme.ThemeAttrs

class TimelineBottomSheet :
    Hilt_TimelineBottomSheet<FragmentHostBinding>() {
    
    /**
     * Read lazily from the fragment arguments that newInstance fills.
     */
    private val timelineArgs: TimelineArgs by args()
    
    override val showExpanded: Boolean = true
    
    companion object {
        /**
         * The args are kept as fragment arguments, so the sheet gets them back when it is recreated.
         */
        fun newInstance(roomId: String): TimelineBottomSheet {
            return TimelineBottomSheet().apply {
                arguments = TimelineArgs(roomId = roomId, isInBottomSheet = true).toArgsBundle()
            }
        }
    }
    
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding {
        return FragmentHostBinding.inflate(inflater, container, false)
    }
    
    /**
     * Falls back to 0 when the theme attribute does not resolve.
     */
    override fun getTheme(): Int = ThemeManager.resolveThemeAttr(requireContext(), ThemeAttrs.bottomSheetDialogTheme)?.resourceId ?: 0
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Pans the window instead of resizing it when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        
        // The hosted fragment gets the same args, including the isInBottomSheet flag that
        // newInstance sets.
        showFragment(ViewIds.bottomSheetFragmentContainer, TimelineFragment::class, timelineArgs.toArgsBundle()!!)
    }
}
