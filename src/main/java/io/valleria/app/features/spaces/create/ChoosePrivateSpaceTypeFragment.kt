/*
 * Second question for a private space, offered as two radio options. Each option posts
 * SetSpaceTopology to the activity-scoped CreateSpaceViewModel, which records the choice, sets the
 * step to AddRooms and posts NavigateToAddRooms. A tap is the answer, so the shared layout's third
 * option and its save button are hidden. invalidate rewrites the caption from state so it names
 * the space being created.
 */
package io.valleria.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.RadioGroupBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import javax.inject.Inject

/** For a private space: is it for the user alone, or for the user and teammates to invite. */
@AndroidEntryPoint
class ChoosePrivateSpaceTypeFragment : Hilt_ChoosePrivateSpaceTypeFragment<RadioGroupBinding>() {

    @Inject lateinit var stringProvider: StringProvider

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RadioGroupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.optionOne.setText(R.string.create_spaces_just_me)
        views.optionTwo.setText(R.string.create_spaces_me_and_teammates)
        views.optionThree.isVisible = false
        views.saveButton.isVisible = false
        views.optionOne.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetSpaceTopology(SpaceTopology.JustMe)) }
        views.optionTwo.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetSpaceTopology(SpaceTopology.MeAndTeammates)) }
    }

    /**
     * Runs on each state change; a name that is still null becomes an empty string, so the
     * caption's format argument is never null.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        views.captionText.text = stringProvider.getString(R.string.create_spaces_who_are_you_working_with, state.name.orEmpty())
    }
}
