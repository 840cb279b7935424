/*
 * Searches the user directory as the term changes and keeps the picked users and e-mail addresses
 * in UserListViewState. handle sends search terms to search, which cancels the earlier search job
 * and queries the directory without the excluded ids or the own id. It appends a typed full user
 * id that the results lack, then, for a term shaped like an e-mail address, runs lookUpEmail in
 * the same job. Toggle actions add or remove picks; with singleSelection a new pick replaces the
 * list. Every result reaches the screen through setState.
 */
package io.valleria.app.features.userdirectory

import android.util.Patterns
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.common.event.SolsaFen
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import raw.RawService

/**
 * Searches the homeserver's user directory (leaving out the user and the excluded users) and
 * keeps the users picked; a full user id typed in is offered even when the directory doesn't
 * list it, and an e-mail address typed in is looked up on the identity server.
 */
class UserListViewModel(
    initialState: UserListViewState,
    private val stringProvider: StringProvider,
    private val rawService: RawService?,
    private val session: Session,
    private val matrixItemAliasProvider: MatrixItemAliasProvider
) : EventViewModel<UserListViewState, UserListAction, UserListViewEvents>(initialState) {

    /**
     * Assisted factory that the Hilt Mavericks factory uses to build this view model from its
     * initial state.
     */
    interface Factory : AssistedViewModelFactory<UserListViewModel, UserListViewState> {
        override fun create(initialState: UserListViewState): UserListViewModel
    }

    companion object : MavericksViewModelFactory<UserListViewModel, UserListViewState> by HiltMavericksViewModelFactory(UserListViewModel::class.java) {
        /**
         * At most 50 directory results per search.
         */
        private const val USER_DIRECTORY_LIMIT = 50
        private val MATRIX_USER_ID = Regex("^@[^:\\s]+:[^\\s]+$")
    }

    /**
     * The running search, kept so the next term can cancel it.
     */
    private var searchJob: Job? = null

    override fun handle(action: UserListAction) {
        when (action) {
            is UserListAction.SearchUsers -> search(action.value.trim())
            is UserListAction.ToggleEmail -> when (val matrixId = action.found.matrixId) {
                // An address that no account has goes in or out of pendingEmails; one that the
                // identity server linked to an id is toggled as that user, so it is kept among
                // pendingSelections instead.
                null -> setState { copy(pendingEmails = if (action.found.email in pendingEmails) pendingEmails - action.found.email else pendingEmails + action.found.email) }
                else -> handle(UserListAction.ToggleSelection(DirectoryUser(matrixId)))
            }
            is UserListAction.ToggleSelection -> setState {
                when {
                    // A second toggle of an id already picked removes it, whichever mode is on.
                    isSelected(action.user.userId) -> copy(pendingSelections = pendingSelections.filter { it.userId != action.user.userId })
                    // In single-selection mode a new pick replaces the old one, so at most one
                    // user is ever pending.
                    singleSelection -> copy(pendingSelections = listOf(action.user))
                    else -> copy(pendingSelections = pendingSelections + action.user)
                }
            }
        }
    }

    /** The identity server tells whose the address is; without one, the list offers to set one up. */
    private suspend fun lookUpEmail(email: String) {
        // Loading while the identity server answers.
        setState { copy(emailLookup = Loading()) }
        try {
            // Keeps the first id in the returned values; null means the server knows no account
            // for the address.
            val matrixId = session.identityService().lookUp(listOf(SolsaFen.Email(email))).values.firstOrNull()
            setState { copy(emailLookup = Success(SolsaFenUser(email, matrixId))) }
        } catch (failure: Throwable) {
            // A failed lookup is kept as Fail and doesn't touch the directory results.
            setState { copy(emailLookup = Fail(failure)) }
        }
    }

    private fun search(term: String) {
        // Stops the previous term's job; its CancellationException is rethrown in the catch below,
        // so the stopped job records no Fail.
        searchJob?.cancel()
        if (term.isEmpty()) {
            // An empty term (handle trims it first) clears both results back to Uninitialized
            // without a query.
            setState { copy(searchTerm = term, directoryUsers = Uninitialized, emailLookup = Uninitialized) }
            return
        }
        // emailLookup is reset so the previous term's lookup doesn't show beside the new results.
        setState { copy(searchTerm = term, directoryUsers = Loading(), emailLookup = Uninitialized) }
        // Reads excludedUserIds from the state as it is now for the coroutine below.
        withState { state ->
            searchJob = viewModelScope.launch {
                try {
                    // The own id is always excluded, so users never find themselves.
                    val excluded = state.excludedUserIds + session.myUserId
                    val found = session.userService().searchUsersDirectory(term, USER_DIRECTORY_LIMIT, excluded)
                    // E.g. "@bob:host.tld" that the directory didn't return and isn't excluded
                    // becomes a bare DirectoryUser at the end; if the directory returned it, it
                    // isn't added twice.
                    val typedId = term.takeIf { MATRIX_USER_ID.matches(it) && it !in excluded && found.none { user -> user.userId == it } }
                    setState { copy(directoryUsers = Success(found + listOfNotNull(typedId?.let { DirectoryUser(it) }))) }
                } catch (failure: Throwable) {
                    if (failure is CancellationException) throw failure
                    setState { copy(directoryUsers = Fail(failure)) }
                }
                // Runs after the directory step whether that step succeeded or failed.
                if (Patterns.EMAIL_ADDRESS.matcher(term).matches()) lookUpEmail(term)
            }
        }
    }
}
