/*
 * Drives space creation by reacting to the view events of CreateSpaceViewModel. Each navigation
 * event replaces the container with that step's fragment, and loading and error events show or
 * hide the waiting view or an alert. Dismiss closes the activity. The back button is routed to the
 * view model, which answers with another event. Steps are created by class, with null arguments.
 */
package io.valleria.app.features.spaces

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.ContainerBinding
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment
import io.valleria.app.features.spaces.create.ChooseSpaceTypeFragment
import io.valleria.app.features.spaces.create.CreateSpaceAction
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment
import io.valleria.app.features.spaces.create.CreateSpaceEvents
import io.valleria.app.features.spaces.create.CreateSpaceViewModel

/**
 * Hosts the steps of a new space, one fragment a step, as the view model moves between them; it
 * ends with the new space's id as its result.
 */
@AndroidEntryPoint
class SpaceCreationActivity : Hilt_SpaceCreationActivity<ContainerBinding>() {

    /**
     * A single view model for the whole flow; its events decide which step is shown.
     */
    private val viewModel: CreateSpaceViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Skipped when isFirstCreation() is false, so that a restored step is not replaced by the
        // first one.
        if (isFirstCreation()) showStep(ChooseSpaceTypeFragment::class.java)
        viewModel.observeViewEvents { event ->
            when (event) {
                CreateSpaceEvents.NavigateToChooseType -> showStep(ChooseSpaceTypeFragment::class.java)
                CreateSpaceEvents.NavigateToDetails -> showStep(CreateSpaceDetailsFragment::class.java)
                CreateSpaceEvents.NavigateToChoosePrivateType -> showStep(ChoosePrivateSpaceTypeFragment::class.java)
                CreateSpaceEvents.NavigateToAddRooms -> showStep(CreateSpaceDefaultRoomsFragment::class.java)
                CreateSpaceEvents.NavigateToAdd3Pid -> showStep(CreateSpaceAdd3pidInvitesFragment::class.java)
                CreateSpaceEvents.Dismiss -> finish()
                is CreateSpaceEvents.FinishSuccess -> showStep(CreateSpaceDoneFragment::class.java)
                is CreateSpaceEvents.ShowModalError -> {
                    // The error replaces the loading state: the waiting view is hidden before the
                    // dialog appears, and OK only closes the dialog.
                    hideWaitingView()
                    AlertDialog.Builder(this)
                        .setMessage(event.errorMessage)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
                is CreateSpaceEvents.ShowModalLoading -> showWaitingView(event.message)
                CreateSpaceEvents.HideModalLoading -> hideWaitingView()
            }
        }
        // Enabled for the activity's lifetime, so every back press goes to the view model instead
        // of the default handling; this code closes the activity only on Dismiss.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handle(CreateSpaceAction.OnBackPressed)
        })
    }

    /**
     * replace swaps out the current step instead of stacking it, and no back stack entry is added,
     * so stepping back depends on the view model's events.
     */
    private fun showStep(fragmentClass: Class<out Fragment>) {
        supportFragmentManager.beginTransaction()
            .replace(views.fragmentContainer.id, fragmentClass, null)
            .commit()
    }

    companion object {
        /**
         * Extra key for the created space id in the result intent, read back by getCreatedSpaceId.
         */
        const val RESULT_DATA_CREATED_SPACE_ID = "RESULT_DATA_CREATED_SPACE_ID"

        fun newIntent(context: Context): Intent = Intent(context, SpaceCreationActivity::class.java)

        /** The id of the space the activity made, from its result. */
        fun getCreatedSpaceId(data: Intent?): String? = data?.getStringExtra(RESULT_DATA_CREATED_SPACE_ID)
    }
}
