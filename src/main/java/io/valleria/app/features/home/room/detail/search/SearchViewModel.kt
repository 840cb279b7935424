/*
 * The view model runs a paged search through one room's messages. Each new, trimmed term cancels
 * the running request, clears the results and starts from the first page. Later pages are appended
 * to the earlier ones. The paging token and the running job are plain fields outside the state, so
 * they must be reset together with it. LoadMore and Retry reuse the current term, and Retry also
 * reuses the token, so it asks again for the page that failed.
 */
package io.valleria.app.features.home.room.detail.search

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** What the user does on the search screen. */
sealed interface SearchAction : ViewMarker {
    data class SearchWith(val searchTerm: String) : SearchAction
    object LoadMore : SearchAction
    object Retry : SearchAction
}

/** The search screen tells nothing once. */
sealed interface SearchViewEvents : BaseMarker

/**
 * The view model of the search through a room's messages: each new term starts a new search on
 * the homeserver, and the end of the list asks for the next page.
 */
class SearchViewModel(
    initialState: SearchViewState,
    private val session: Session,
) : EventViewModel<SearchViewState, SearchAction, SearchViewEvents>(initialState) {

    /**
     * Null when the session does not know the room; searches then do nothing, not even show
     * loading.
     */
    private val room = session.roomService.get(initialState.roomId)

    private var currentTask: Job? = null
    /**
     * The homeserver's token for the next page; null asks for the first page.
     */
    private var nextBatch: String? = null

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchWith -> handleSearchWith(action.searchTerm.trim())
            // The Loading check keeps two requests for the same page from running together.
            SearchAction.LoadMore -> withState { if (it.hasMoreResult && it.asyncSearchRequest !is Loading) search(it.searchTerm.orEmpty()) }
            // With no term, a retry does nothing.
            SearchAction.Retry -> withState { it.searchTerm?.let { term -> search(term) } }
        }
    }

    /** A blank term clears the results; the same term again starts nothing. */
    private fun handleSearchWith(searchTerm: String) = withState { state ->
        if (searchTerm == state.searchTerm) return@withState
        // The old term's request is cancelled before the reset, so its page is not appended to the
        // new term's results.
        currentTask?.cancel()
        nextBatch = null
        // Only the trimmed term is stored, and an empty one becomes null: "  cat " is stored as
        // "cat".
        setState { copy(searchTerm = searchTerm.ifEmpty { null }, searchResult = emptyList(), highlights = emptyList(), hasMoreResult = false,
            asyncSearchRequest = Uninitialized) }
        if (searchTerm.isNotEmpty()) search(searchTerm)
    }

    private fun search(searchTerm: String) {
        val search = room?.roomAccountData ?: return
        // Set before the launch, so a LoadMore arriving meanwhile is refused.
        setState { copy(asyncSearchRequest = Loading()) }
        currentTask = viewModelScope.launch {
            val result = try {
                search.search(searchTerm, nextBatch, PAGE_SIZE)
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown, so a search replaced by a new term is not shown as
                // failed.
                throw cancellation
            } catch (failure: Throwable) {
                setState { copy(asyncSearchRequest = Fail(failure)) }
                return@launch
            }
            // The token only moves on success, so after a failure Retry asks for the same page.
            nextBatch = result.nextBatch
            // The page is appended to the results, but the highlights are replaced by this page's;
            // a null token ends the paging.
            setState {
                copy(
                    searchResult = searchResult + result.results.orEmpty(),
                    highlights = result.highlights.orEmpty(),
                    hasMoreResult = result.nextBatch != null,
                    asyncSearchRequest = Success(Unit),
                )
            }
        }
    }

    interface Factory : AssistedViewModelFactory<SearchViewModel, SearchViewState>

    companion object : MavericksViewModelFactory<SearchViewModel, SearchViewState> by HiltMavericksViewModelFactory(SearchViewModel::class.java) {
        /**
         * The number of results asked for in each request.
         */
        private const val PAGE_SIZE = 20
    }
}
