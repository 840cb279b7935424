/*
 * Shows the poll form in a recycler fed by CreatePollController and serves as that controller's
 * Callback, so every edit becomes a CreatePollAction for the view model it shares with
 * CreatePollActivity. Mavericks calls invalidate on each state change, which hands the whole state
 * to the controller to rebuild the rows. The send button only sends OnCreatePoll. The view model
 * checks the poll and answers with a view event: success closes the activity, and errors show a
 * dialog.
 */
package io.valleria.app.features.poll.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.chat.api.session.room.model.message.PollType

/** The form of a new poll, with the button that sends it. */
@AndroidEntryPoint
class CreatePollFragment : Hilt_CreatePollFragment<ConstraintRecyclerBinding2>(), CreatePollController.Callback {

    /**
     * Must be set before the view is created; it is used from onViewCreated until onDestroyView.
     */
    lateinit var controller: CreatePollController

    private val viewModel: CreatePollViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.callback = this
        views.button.setText(R.string.create_poll_button)
        views.button.setOnClickListener { viewModel.handle(CreatePollAction.OnCreatePoll) }
        // NotEnoughOptionsError carries the count that its message shows, the view model's
        // minimum.
        viewModel.observeViewEvents { event ->
            when (event) {
                CreatePollViewEvents.Success -> requireActivity().finish()
                CreatePollViewEvents.EmptyQuestionError -> showError(getString(R.string.create_poll_empty_question_error))
                is CreatePollViewEvents.NotEnoughOptionsError ->
                    showError(getString(R.string.create_poll_not_enough_options_error, event.requiredOptionsCount))
            }
        }
    }

    private fun showError(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.create_poll_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun onDestroyView() {
        // The controller outlives the view, so its callback and the recycler's adapter are cleared
        // before the view goes. That way the controller no longer points at this fragment or at
        // the old recycler.
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onQuestionChanged(question: String) = viewModel.handle(CreatePollAction.OnQuestionChanged(question))

    override fun onOptionChanged(index: Int, option: String) = viewModel.handle(CreatePollAction.OnOptionChanged(index, option))

    override fun onDeleteOption(index: Int) = viewModel.handle(CreatePollAction.OnDeleteOption(index))

    override fun onAddOption() = viewModel.handle(CreatePollAction.OnAddOption)

    override fun onPollTypeChanged(type: PollType) = viewModel.handle(CreatePollAction.OnPollTypeChanged(type))
}
