/*
 * Shows an expanded bottom sheet with two choice buttons, each with a large first line and a
 * smaller second line. Choosing no closes the sheet and finishes the hosting activity. Choosing
 * yes reads the onboarding state shared with the activity and, when the host is
 * OnboardingActivity, passes its loginBrand on to that activity.
 */
package io.valleria.app.features.onboarding.ftueauth.region

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.ScrollDialogBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.onboarding.OnboardingActivity
import io.valleria.app.features.onboarding.OnboardingViewModel
import app.resources.ResourceIds
import app.fontscale.clickBinder

@AndroidEntryPoint
class RegionProtocolBottomSheet :
    Hilt_RegionProtocolBottomSheet<ScrollDialogBinding>() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScrollDialogBinding = ScrollDialogBinding.inflate(inflater, container, false)

    /**
     * Scoped to the host activity, so this sheet reads the state the activity already holds rather
     * than a fresh copy.
     */
    private val viewModel: OnboardingViewModel by activityViewModel()

    /** Each button shows a large first line followed by a smaller second line. */
    private fun renderButtonText() {
        val firstPart = getString(ResourceIds.region_no_title)
        val secondPart = getString(ResourceIds.region_no_subtitle)
        SpannableString("$firstPart\n$secondPart").let {
            // Only the first line up to the newline gets 24 dip text; e.g. a 5-character title
            // spans indices 0 to 5, leaving the newline and subtitle at the view's default size.
            it.setSpan(AbsoluteSizeSpan(24, true), 0, firstPart.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            views.buttonNo.text = it
        }

        val firstPart2 = getString(ResourceIds.region_yes_title)
        val secondPart2 = getString(ResourceIds.region_yes_subtitle)
        SpannableString("$firstPart2\n$secondPart2").let {
            it.setSpan(AbsoluteSizeSpan(24, true), 0, firstPart2.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            views.buttonYes.text = it
        }
    }


    override val showExpanded = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        renderButtonText()

        // Declining dismisses the sheet and also ends the whole activity, so no onboarding screen
        // remains behind it.
        views.buttonNo.clickBinder {
            dismiss()
            requireActivity().finish()
        }

        views.buttonYes.clickBinder {
            withState(viewModel) {
                dismiss()
                val activity = requireActivity()
                // Any other host activity gets nothing beyond the dismissal.
                if (activity is OnboardingActivity) {
                    activity.handleLoginBrand(it.loginBrand!!)
                }
            }
        }


    }

    companion object {

        const val TAG = "RegionProtocolBottomSheet"

        /**
         * Showing under TAG lets callers find this sheet in the fragment manager by that tag.
         */
        fun show(fragmentManager: FragmentManager) {
            RegionProtocolBottomSheet().show(fragmentManager, TAG)
        }
    }
}
