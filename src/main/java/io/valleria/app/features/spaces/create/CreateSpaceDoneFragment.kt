/*
 * Final screen after creation: it draws the new space's title, topic and avatar from shared state.
 * Its button returns the created space id to the caller as the activity result. Both read the id
 * from creationResult, which the view model sets to Success once the space exists, even when some
 * first rooms failed. Until then invalidate draws nothing and the button does nothing.
 */
package io.valleria.app.features.spaces.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GuidedLayoutBinding
import app.matrix.toMatrixItem
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.spaces.SpaceCreationActivity
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.analytics.plan.MobileScreen
import javax.inject.Inject

/** The space is made: its avatar and name, and the way into it. */
@AndroidEntryPoint
class CreateSpaceDoneFragment : Hilt_CreateSpaceDoneFragment<GuidedLayoutBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = GuidedLayoutBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the screen is tagged once per fragment, not once per view.
        setAnalyticsScreenName(MobileScreen.ScreenName.CreateSpaceDone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.actionButton.setText(R.string.create_space_go_to_space)
        views.actionButton.setOnClickListener {
            // creationResult() yields the id only on Success; otherwise the tap is ignored.
            val spaceId = withState(sharedViewModel) { it.creationResult() } ?: return@setOnClickListener
            requireActivity().run {
                // The id goes under SpaceCreationActivity's result key, where the activity's
                // caller can read it.
                setResult(Activity.RESULT_OK, Intent().putExtra(SpaceCreationActivity.RESULT_DATA_CREATED_SPACE_ID, spaceId))
                finish()
            }
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val spaceId = state.creationResult() ?: return@withState
        // A null name becomes an empty string in the title.
        views.titleText.text = getString(R.string.create_space_done_title, state.name.orEmpty())
        views.subtitleText.text = state.topic
        // A RoomSummary built locally from the id and name, typed as a space, just to get a
        // MatrixItem for the avatar renderer.
        avatarRenderer.render(RoomSummary(spaceId, displayName = state.name.orEmpty(), roomType = RoomSummary.ROOM_TYPE_SPACE).toMatrixItem(), views.heroImage)
    }
}
