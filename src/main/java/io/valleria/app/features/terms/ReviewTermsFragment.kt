/*
 * Lists the terms to review and lets the user tick each one, open it in a browser, and send the
 * acceptance. Ticks and retries go to the view model as actions. Its state reaches invalidate,
 * which rebinds the list and enables Accept only when every term is ticked and no acceptance is
 * running. The outcome comes back as an event: success sets RESULT_OK and finishes the activity,
 * and failure shows an error dialog.
 */
package io.valleria.app.features.terms

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.utils.openExternalUrl
import io.valleria.app.databinding.FragmentReviewTermsBinding
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith

/** The identity server's policies to tick; Accept, once all are ticked, accepts them and returns. */
@AndroidEntryPoint
class ReviewTermsFragment : Hilt_ReviewTermsFragment<FragmentReviewTermsBinding>(), TermsController.Listener {

    lateinit var termsController: TermsController

    private val reviewTermsViewModel: ReviewTermsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentReviewTermsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment receives the controller's tick and open callbacks; the listener is cleared
        // in onDestroyView.
        termsController.listener = this
        views.reviewTermsRecyclerView.configureWith(termsController, hasFixedSize = false)
        // Debounced so that rapid taps do not send several accept actions.
        debouncedClicks(views.reviewTermsAccept) { reviewTermsViewModel.handle(ReviewTermsAction.Accept) }
        reviewTermsViewModel.observeViewEvents {
            when (it) {
                // Ends the hosting activity with RESULT_OK, so the activity's caller learns the
                // terms were accepted.
                ReviewTermsViewEvents.Success -> requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ReviewTermsViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onDestroyView() {
        views.reviewTermsRecyclerView.cleanup()
        termsController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(reviewTermsViewModel) { state ->
        termsController.setData(state)
        // While an acceptance runs, the button stays disabled even with every term ticked, so the
        // acceptance cannot be sent twice.
        views.reviewTermsAccept.isEnabled = state.allAccepted() && state.acceptingTerms !is Loading
    }

    /**
     * Asks the view model to load the terms again.
     */
    override fun retry() = reviewTermsViewModel.handle(ReviewTermsAction.LoadTerms)

    /**
     * The view model identifies the term by its URL.
     */
    override fun setChecked(term: Term, isChecked: Boolean) = reviewTermsViewModel.handle(ReviewTermsAction.MarkTermAsAccepted(term.url, isChecked))

    /**
     * Opens the term's page outside the app; ticking it stays a separate step.
     */
    override fun review(term: Term) = requireContext().openExternalUrl(term.url)
}
