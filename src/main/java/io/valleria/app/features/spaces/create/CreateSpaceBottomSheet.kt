/*
 * Shows an always-expanded bottom sheet with two choices, joining a space or creating one, and
 * passes the chosen action to the hosting activity through a shared view model before closing. The
 * view model is fetched in onViewCreated, so the click handlers only work after that.
 */
package io.valleria.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentCreateSpaceBinding
import app.fontscale.onClick
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.core.analytics.plan.MobileScreen

@AndroidEntryPoint
class CreateSpaceBottomSheet : Hilt_CreateSpaceBottomSheet<FragmentCreateSpaceBinding>() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedActionViewModel: HomeSharedActionViewModel

    override val showExpanded: Boolean
        get() = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateSpaceBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return FragmentCreateSpaceBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SpaceMenu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched from the activity-level provider, so observers of the activity's instance
        // receive the posted actions.
        sharedActionViewModel = activityViewModelProvider.get(HomeSharedActionViewModel::class.java)

        views.joinASpace.onClick {
            // The sheet only posts the action; whoever observes the shared view model carries it
            // out after the dismiss.
            sharedActionViewModel.post(HomeActivitySharedAction.JoinASpace)
            dismiss()
        }
        views.createYourSpace.onClick {
            sharedActionViewModel.post(HomeActivitySharedAction.CreateSpace)
            dismiss()
        }
    }

    companion object {
        fun newInstance(): CreateSpaceBottomSheet {
            return CreateSpaceBottomSheet()
        }
    }

}
