/*
 * Keeps the whole space-creation flow in one state, turning each action into a state change plus,
 * where the screen must change, a navigation event. Public spaces go type, details (with an
 * address check against the homeserver), then rooms. Private ones go type, details, private type,
 * rooms, and for teammates also invites. Back navigation walks the same graph in reverse. The last
 * step runs CreateSpaceViewModelTask in viewModelScope, and its result sets creationResult and
 * posts a finish or error event.
 */
package io.valleria.app.features.spaces.create

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.MatrixError
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.extensions.isValidEmail
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/**
 * Leads the user through the steps of a new space (type, details, private type, first rooms,
 * invites) and creates it on the homeserver at the last one.
 */
class CreateSpaceViewModel(
    initialState: CreateSpaceState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val createSpaceViewModelTask: CreateSpaceViewModelTask,
    private val errorFormatter: ErrorFormatter,
    private val analyticsTracker: AnalyticsTracker
) : EventViewModel<CreateSpaceState, CreateSpaceAction, CreateSpaceEvents>(initialState) {

    /**
     * Assisted factory that the Hilt Mavericks factory below uses to build the view model with its
     * initial state.
     */
    interface Factory : AssistedViewModelFactory<CreateSpaceViewModel, CreateSpaceState> {
        override fun create(initialState: CreateSpaceState): CreateSpaceViewModel
    }

    companion object : MavericksViewModelFactory<CreateSpaceViewModel, CreateSpaceState> by HiltMavericksViewModelFactory(CreateSpaceViewModel::class.java) {
        /** How many first rooms and invites the screens offer. */
        const val DEFAULT_ROWS = 3
    }

    init {
        // The server name is everything after the first colon of the user id, so @user:example.org
        // gives example.org, and an id without a colon gives the whole id. handleNextFromDetails
        // uses it to build the full alias.
        setState { copy(homeServerName = session.myUserId.substringAfter(":")) }
    }

    override fun handle(action: CreateSpaceAction) {
        when (action) {
            is CreateSpaceAction.SetRoomType -> setState { copy(spaceType = action.type, step = CreateSpaceState.Step.SetDetails) }
                .also { _viewEvents.post(CreateSpaceEvents.NavigateToDetails) }
            is CreateSpaceAction.NameChanged -> setState {
                // Each name edit clears the inline error and any earlier alias check; the alias
                // follows the name until it is edited by hand.
                copy(
                    name = action.name,
                    nameInlineError = null,
                    aliasLocalPart = if (aliasManuallyModified) aliasLocalPart else aliasFromName(action.name),
                    aliasVerificationTask = Uninitialized
                )
            }
            is CreateSpaceAction.SpaceAliasChanged -> setState {
                // Nothing here sets the flag back to false, so later name edits leave this alias
                // alone.
                copy(aliasLocalPart = action.aliasLocalPart, aliasManuallyModified = true, aliasVerificationTask = Uninitialized)
            }
            is CreateSpaceAction.TopicChanged -> setState { copy(topic = action.topic) }
            is CreateSpaceAction.SetAvatar -> setState { copy(avatarUri = action.uri) }
            CreateSpaceAction.NextFromDetails -> handleNextFromDetails()
            is CreateSpaceAction.SetSpaceTopology -> {
                // A chosen topology always leads to rooms; whether invites follow is decided later
                // from spaceTopology.
                setState { copy(spaceTopology = action.topology, step = CreateSpaceState.Step.AddRooms) }
                _viewEvents.post(CreateSpaceEvents.NavigateToAddRooms)
            }
            is CreateSpaceAction.DefaultRoomNameChanged -> setState {
                // Adding a pair replaces that row's entry, and a null map counts as empty. For
                // example, {0: General} plus (1 to Random) gives both rows, and a later (0 to "")
                // overwrites row 0.
                copy(defaultRooms = defaultRooms.orEmpty() + (action.index to action.name))
            }
            is CreateSpaceAction.DefaultInviteChanged -> setState {
                // Any edit drops the earlier validation, so stale error marks vanish until the
                // next attempt.
                copy(default3pidInvite = default3pidInvite.orEmpty() + (action.index to action.email), emailValidationResult = null)
            }
            // Same condition the rooms screen uses for its button label.
            CreateSpaceAction.NextFromDefaultRooms -> withState { state ->
                if (state.spaceType == SpaceType.Private && state.spaceTopology == SpaceTopology.MeAndTeammates) {
                    setState { copy(step = CreateSpaceState.Step.AddEmailsOrInvites) }
                    _viewEvents.post(CreateSpaceEvents.NavigateToAdd3Pid)
                } else {
                    createSpace(state)
                }
            }
            CreateSpaceAction.NextFromAdd3pid -> handleNextFromAdd3pid()
            CreateSpaceAction.OnBackPressed -> handleBackNavigation()
        }
    }

    /**
     * Trims, lowercases, turns each run of characters outside a-z, 0-9 and ._=- into one hyphen,
     * then strips end hyphens. For example, " My Team Space! " becomes "my team space!", then
     * "my-team-space-", then "my-team-space". A name of only symbols gives an empty alias.
     */
    private fun aliasFromName(name: String): String =
        name.trim().lowercase().replace(Regex("[^a-z0-9._=-]+"), "-").trim('-')

    private fun handleNextFromDetails() = withState { state ->
        if (state.name.isNullOrBlank()) {
            setState { copy(nameInlineError = stringProvider.getString(R.string.create_space_error_empty_field_space_name)) }
            return@withState
        }
        // Private spaces, and a null type, have no address, so they skip the alias check and go to
        // the private-type question.
        if (state.spaceType != SpaceType.Public) {
            setState { copy(step = CreateSpaceState.Step.ChoosePrivateType) }
            _viewEvents.post(CreateSpaceEvents.NavigateToChoosePrivateType)
            return@withState
        }
        val aliasLocalPart = state.aliasLocalPart.orEmpty()
        // An empty alias, such as one derived from a name of only symbols, fails at once without a
        // server call.
        if (aliasLocalPart.isBlank()) {
            setState { copy(aliasVerificationTask = Fail(RoomAliasError.AliasIsBlank)) }
            return@withState
        }
        setState { copy(aliasVerificationTask = Loading()) }
        viewModelScope.launch {
            val available = try {
                // A successful lookup means a room already owns this alias, such as
                // #my-team:example.org, so it is taken.
                session.roomService.getRoomIdByAlias("#$aliasLocalPart:${state.homeServerName}")
                false
            } catch (failure: Throwable) {
                // Only a not-found server error means the alias is free. Any other failure becomes
                // the check's failure and the step stays where it is.
                if (failure is Failure.ServerError && failure.error.code == MatrixError.M_NOT_FOUND) {
                    true
                } else {
                    setState { copy(aliasVerificationTask = Fail(failure)) }
                    return@launch
                }
            }
            if (available) {
                // Public spaces skip the private-type question and go straight to rooms.
                setState { copy(aliasVerificationTask = Success(true), step = CreateSpaceState.Step.AddRooms) }
                _viewEvents.post(CreateSpaceEvents.NavigateToAddRooms)
            } else {
                setState { copy(aliasVerificationTask = Fail(RoomAliasError.AliasNotAvailable)) }
            }
        }
    }

    private fun handleNextFromAdd3pid() = withState { state ->
        val typed = state.default3pidInvite.orEmpty().filterValues { !it.isNullOrBlank() }
        val validation = typed.mapValues { it.value!!.isValidEmail() }
        // Results are stored either way so rows can show their marks. For example, rows {0: "", 1:
        // "x", 2: null} check only row 1; if it fails, {1: false} is stored and creation does not
        // start.
        if (validation.values.any { !it }) {
            setState { copy(emailValidationResult = validation) }
        } else {
            setState { copy(emailValidationResult = validation) }
            createSpace(state)
        }
    }

    private fun handleBackNavigation() = withState { state ->
        val previous = when (state.step) {
            CreateSpaceState.Step.ChooseType -> null
            CreateSpaceState.Step.SetDetails -> CreateSpaceState.Step.ChooseType
            CreateSpaceState.Step.ChoosePrivateType -> CreateSpaceState.Step.SetDetails
            CreateSpaceState.Step.AddRooms ->
                if (state.spaceType == SpaceType.Public) CreateSpaceState.Step.SetDetails else CreateSpaceState.Step.ChoosePrivateType
            CreateSpaceState.Step.AddEmailsOrInvites -> CreateSpaceState.Step.AddRooms
        }
        // At the first step, back closes the flow. While creation runs, back is swallowed
        // entirely, with neither a step change nor a dismiss.
        if (previous == null || state.creationResult is Loading) {
            if (state.creationResult !is Loading) _viewEvents.post(CreateSpaceEvents.Dismiss)
            return@withState
        }
        setState { copy(step = previous) }
        _viewEvents.post(
            when (previous) {
                CreateSpaceState.Step.ChooseType -> CreateSpaceEvents.NavigateToChooseType
                CreateSpaceState.Step.SetDetails -> CreateSpaceEvents.NavigateToDetails
                CreateSpaceState.Step.ChoosePrivateType -> CreateSpaceEvents.NavigateToChoosePrivateType
                CreateSpaceState.Step.AddRooms -> CreateSpaceEvents.NavigateToAddRooms
                CreateSpaceState.Step.AddEmailsOrInvites -> CreateSpaceEvents.NavigateToAdd3Pid
            }
        )
    }

    private fun createSpace(state: CreateSpaceState) {
        // A null name ends here, before any loading state is set.
        val spaceName = state.name ?: return
        // Loading disables the create buttons and blocks back navigation until the task ends.
        setState { copy(creationResult = Loading()) }
        _viewEvents.post(CreateSpaceEvents.ShowModalLoading(stringProvider.getString(R.string.create_space_in_progress)))
        viewModelScope.launch {
            val result = createSpaceViewModelTask.execute(
                CreateSpaceTaskParams(
                    spaceName = spaceName,
                    spaceTopic = state.topic,
                    spaceAlias = state.aliasLocalPart,
                    isPublic = state.spaceType == SpaceType.Public,
                    spaceAvatar = state.avatarUri,
                    defaultRooms = (0 until DEFAULT_ROWS).mapNotNull { state.defaultRooms?.get(it)?.takeIf { name -> name.isNotBlank() } },
                    invitedEmails = state.default3pidInvite.orEmpty().values.filterNotNull().filter { it.isNotBlank() }
                )
            )
            // The loading dialog is hidden before the outcome is handled, so error and finish
            // events follow it.
            _viewEvents.post(CreateSpaceEvents.HideModalLoading)
            when (result) {
                is CreateSpaceTaskResult.Success -> {
                    setState { copy(creationResult = Success(result.spaceId)) }
                    // The first child id is the first room made, or null when no rooms were asked
                    // for.
                    _viewEvents.post(CreateSpaceEvents.FinishSuccess(result.spaceId, result.childIds.firstOrNull(), state.spaceTopology))
                }
                is CreateSpaceTaskResult.PartialSuccess -> {
                    // The space exists, so the user goes on to it; the rooms that failed are named.
                    setState { copy(creationResult = Success(result.spaceId)) }
                    _viewEvents.post(
                        CreateSpaceEvents.ShowModalError(
                            stringProvider.getString(R.string.create_space_partial_failure, result.failedRooms.keys.joinToString())
                        )
                    )
                    // Posted after the error event, so the failure message goes out before the
                    // flow finishes.
                    _viewEvents.post(CreateSpaceEvents.FinishSuccess(result.spaceId, result.childIds.firstOrNull(), state.spaceTopology))
                }
                is CreateSpaceTaskResult.FailedToCreateSpace -> {
                    // Fail needs a Throwable, so a null failure becomes an IllegalStateException.
                    // Leaving Loading re-enables the buttons and back navigation.
                    setState { copy(creationResult = Fail(result.failure ?: IllegalStateException())) }
                    _viewEvents.post(CreateSpaceEvents.ShowModalError(errorFormatter.toHumanReadable(result.failure)))
                }
            }
        }
    }
}
