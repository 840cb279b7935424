/*
 * Reads the identity server's policies into a list of unticked terms, lets the user tick each one,
 * and tells the server the user agrees once all are ticked. Loading starts when the view model is
 * built and can be asked for again. Agreeing sends the urls of the listed terms and reports the
 * outcome both in acceptingTerms and as a one-off event.
 */
package io.valleria.app.features.terms

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch

/** A policy of the server, and whether the user ticked it. */
data class Term(val url: String, val name: String, val accepted: Boolean = false)

/** The identity server's policies as read, and the acceptance under way. */
data class ReviewTermsViewState(
    val termsList: Async<List<Term>> = Uninitialized,
    val acceptingTerms: Async<Unit> = Uninitialized,
) : MavericksState {
    /** Accepting needs every policy ticked. */
    fun allAccepted() = termsList()?.let { terms -> terms.isNotEmpty() && terms.all { it.accepted } } == true
}

/**
 * What the screen asks for: a new read, a tick change on one term, or agreement.
 */
sealed interface ReviewTermsAction : ViewMarker {
    object LoadTerms : ReviewTermsAction
    data class MarkTermAsAccepted(val url: String, val accepted: Boolean) : ReviewTermsAction
    object Accept : ReviewTermsAction
}

sealed interface ReviewTermsViewEvents : BaseMarker {
    object Success : ReviewTermsViewEvents
    data class Failure(val throwable: Throwable) : ReviewTermsViewEvents
}

/** Lists the policies of the account's identity server and tells it that the user accepts them all. */
class ReviewTermsViewModel(
    initialState: ReviewTermsViewState,
    private val session: Session,
) : EventViewModel<ReviewTermsViewState, ReviewTermsAction, ReviewTermsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> {
        override fun create(initialState: ReviewTermsViewState): ReviewTermsViewModel
    }

    companion object : MavericksViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> by HiltMavericksViewModelFactory(
        ReviewTermsViewModel::class.java
    )

    init {
        loadTerms()
    }

    private fun loadTerms() {
        // Loading is set before the request, so a retry after a failure shows progress instead of
        // the old error.
        setState { copy(termsList = Loading()) }
        viewModelScope.launch {
            runCatching { session.identityService().getPolicies() }
                .onSuccess { policies -> setState { copy(termsList = Success(policies.map { Term(it.url, it.name) })) } }
                .onFailure { setState { copy(termsList = Fail(it)) } }
        }
    }

    override fun handle(action: ReviewTermsAction) {
        when (action) {
            ReviewTermsAction.LoadTerms -> loadTerms()
            is ReviewTermsAction.MarkTermAsAccepted -> setState {
                // Terms whose url matches get the new tick and the others stay; with no list held,
                // termsList is kept. E.g. with a and b unticked, MarkTermAsAccepted("b", true)
                // gives a unticked and b ticked.
                copy(termsList = termsList()?.let { terms -> Success(terms.map { if (it.url == action.url) it.copy(accepted = action.accepted) else it }) } ?: termsList)
            }
            ReviewTermsAction.Accept -> accept()
        }
    }

    /**
     * Nothing is sent unless allAccepted holds, so an empty or partly ticked list is ignored.
     */
    private fun accept() = withState { state ->
        if (!state.allAccepted()) return@withState
        setState { copy(acceptingTerms = Loading()) }
        viewModelScope.launch {
            // Exceptions from the call are caught and kept as Fail; the urls come from the state
            // already checked above.
            runCatching { session.identityService().agreeToTerms(state.termsList().orEmpty().map { it.url }) }
                .onSuccess {
                    setState { copy(acceptingTerms = Success(Unit)) }
                    // Posted after the state becomes Success, so a screen reacting to the event
                    // already finds that state.
                    _viewEvents.post(ReviewTermsViewEvents.Success)
                }
                .onFailure {
                    setState { copy(acceptingTerms = Fail(it)) }
                    _viewEvents.post(ReviewTermsViewEvents.Failure(it))
                }
        }
    }
}
