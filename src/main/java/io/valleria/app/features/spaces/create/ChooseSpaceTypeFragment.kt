/*
 * First step of space creation: two radio options that post SetRoomType with Public or Private to
 * the activity-scoped view model. The view model stores the type, sets the step to SetDetails and
 * posts NavigateToDetails. The caption is fixed, so this screen reads no state.
 */
package io.valleria.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.RadioGroupBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The first step of a new space: public (anyone can find and join it) or private (invite only). */
@AndroidEntryPoint
class ChooseSpaceTypeFragment : Hilt_ChooseSpaceTypeFragment<RadioGroupBinding>() {

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RadioGroupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.captionText.setText(R.string.create_spaces_type_header)
        views.optionOne.setText(R.string.create_spaces_type_public)
        views.optionTwo.setText(R.string.create_spaces_type_private)
        views.optionThree.isVisible = false
        views.saveButton.isVisible = false
        // A tap commits the choice at once, because the save button is hidden.
        views.optionOne.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetRoomType(SpaceType.Public)) }
        views.optionTwo.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.SetRoomType(SpaceType.Private)) }
    }
}
