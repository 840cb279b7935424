/*
 * Keeps the list of AI agents stored in a space's "m.space.config.agents" state event in view
 * state, and lets the user add, edit or delete agents through a sheet. Each change writes the
 * whole list back as one state event. Edits to the agent id or admin key start a debounced lookup,
 * and ConfirmAddAgent does nothing until that lookup has put a Success into agentPreview.
 * previewJob is shared by every scheduling path, so only the latest lookup keeps running. Saves
 * report progress through ShowLoading and HideLoading events, and a network failure sets isLoading
 * to true instead of showing an error text.
 */
package io.valleria.app.features.spaces.manage.agents

import app.resources.ResourceIds
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.HiltMavericksViewModelFactory
import di.AssistedViewModelFactory
import io.valleria.core.error.ErrorFormatter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Agent
import io.valleria.chat.api.session.room.model.AgentsConfig
import io.valleria.chat.api.session.room.model.AgentsContent
import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.failure.isNetworkFailure
import io.valleria.core.base.EventViewModel
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.mapOptional
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import io.valleria.core.resources.StringProvider

internal class SpaceAiAgentsViewModel @AssistedInject constructor(
	@Assisted val initialState: SpaceAiAgentsViewState,
	private val session: Session,
	private val errorFormatter: ErrorFormatter,
	private val stringProvider: StringProvider
) : EventViewModel<SpaceAiAgentsViewState, SpaceAiAgentsViewAction, SpaceAiAgentsViewEvents>(initialState) {

	@AssistedFactory
	interface Factory : AssistedViewModelFactory<SpaceAiAgentsViewModel, SpaceAiAgentsViewState> {
		override fun create(initialState: SpaceAiAgentsViewState): SpaceAiAgentsViewModel
	}

	/**
	 * The pending debounced lookup. Each schedule or dismiss cancels it, so a stale result cannot
	 * overwrite the preview for newer input.
	 */
	private var previewJob: Job? = null

	companion object : MavericksViewModelFactory<SpaceAiAgentsViewModel, SpaceAiAgentsViewState> by HiltMavericksViewModelFactory(SpaceAiAgentsViewModel::class.java)

	init {
		observeSpaceAgents()
	}

	override fun handle(action: SpaceAiAgentsViewAction) {
		withState { state ->
			when (action) {
				is SpaceAiAgentsViewAction.DeleteAgent -> handleDeleteAgent(action.agentId)
				is SpaceAiAgentsViewAction.ShowAddAgentSheet -> {
					// Resets every form field and the preview so a new agent starts empty. A null
					// editingAgentId tells the confirm path this is an add, not an edit.
					setState {
						copy(
							secretKey = "",
							adminKey = "",
							agentId = "",
							agentPreview = Uninitialized,
							isPreviewLoading = false,
							isLoading = false,
							editingAgentId = null
						)
					}
					_viewEvents.post(SpaceAiAgentsViewEvents.ShowAddAgentSheet)
				}

				is SpaceAiAgentsViewAction.ShowConfigureAgentSheet -> {
					setState {
						copy(
							secretKey = action.secretKey,
							adminKey = action.adminKey,
							agentId = action.agentId,
							agentPreview = Uninitialized,
							isPreviewLoading = false,
							isLoading = false,
							editingAgentId = action.editingAgentId
						)
					}
					// The id and admin key come prefilled from the configured agent, so the lookup
					// starts at once, because confirming needs a Success preview.
					scheduleAgentPreview()
					_viewEvents.post(SpaceAiAgentsViewEvents.ShowAddAgentSheet)
				}

				is SpaceAiAgentsViewAction.DismissAddAgentSheet -> {
					// Cancelling here keeps a late lookup result from filling the preview of a
					// closed sheet.
					previewJob?.cancel()
					setState {
						copy(
							editingAgentId = null
						)
					}
					_viewEvents.post(SpaceAiAgentsViewEvents.DismissAddAgentSheet)
				}
				is SpaceAiAgentsViewAction.UpdateSecretKey -> {
					// The secret key is not part of the lookup request, so changing it keeps the
					// current preview and schedules nothing.
					setState {
						copy(
							secretKey = action.value,
							isLoading = false
						)
					}
				}

				is SpaceAiAgentsViewAction.UpdateAdminKey -> {
					// A new admin key invalidates the preview, so confirming stays blocked until
					// the new lookup succeeds.
					setState {
						copy(
							adminKey = action.value,
							agentPreview = Uninitialized,
							isLoading = false
						)
					}
					scheduleAgentPreview()
				}

				is SpaceAiAgentsViewAction.UpdateAgentId -> {
					setState {
						copy(
							agentId = action.value,
							agentPreview = Uninitialized,
							isLoading = false
						)
					}
					scheduleAgentPreview()
				}

				is SpaceAiAgentsViewAction.FetchAgentPreview -> scheduleAgentPreview()
				is SpaceAiAgentsViewAction.ConfirmAddAgent -> handleConfirmAddAgent()
			}
		}
	}

	private fun handleConfirmAddAgent() {
		withState { state ->
			val preview = (state.agentPreview as? Success)?.invoke() ?: return@withState
			val normalizedAgentId = state.agentId.trim()
			// Until the state event has been read, this is an empty list.
			val existingAgents = (state.asyncAgents as? Success)?.invoke().orEmpty()

			if (state.editingAgentId != null) {
				handleConfirmUpdateAgent(state, preview, normalizedAgentId, existingAgents)
				return@withState
			}

			// The duplicate check compares the trimmed typed id, while the stored agent takes its
			// id from preview.id.
			if (existingAgents.any { it.id == normalizedAgentId }) {
				_viewEvents.post(SpaceAiAgentsViewEvents.ShowError(stringProvider.getString(ResourceIds.agent_already_exists)))
				return@withState
			}

			// Name, description, avatar and about come from the fetched preview. Only the two keys
			// come from the form, trimmed.
			val newAgent = Agent(
				id = preview.id,
				name = preview.name,
				description = preview.description,
				avatar = preview.avatarUrl,
				about = preview.about,
				adminKey = state.adminKey.trim(),
				apiKey = state.secretKey.trim()
			)
			val updatedAgents = existingAgents + newAgent
			saveAgents(updatedAgents, dismissSheetOnSuccess = true)
		}
	}

	private fun handleConfirmUpdateAgent(
		state: SpaceAiAgentsViewState,
		preview: AgentInfoResponse,
		agentId: String,
		existingAgents: List<Agent>
	) {
		val editingAgentId = state.editingAgentId ?: return
		// Keeping the edited agent's own id is allowed, but taking another agent's id is rejected.
		// For example, when editing "a" in [a, b], typing "b" fails, while "a" or "c" passes.
		if (agentId != editingAgentId && existingAgents.any { it.id == agentId }) {
			_viewEvents.post(SpaceAiAgentsViewEvents.ShowError(stringProvider.getString(ResourceIds.agent_already_exists)))
			return
		}
		val updatedAgent = Agent(
			id = preview.id,
			name = preview.name,
			description = preview.description,
			avatar = preview.avatarUrl,
			about = preview.about,
			adminKey = state.adminKey.trim(),
			apiKey = state.secretKey.trim()
		)
		// The old entry is removed by editingAgentId and the rebuilt one is appended, so an edited
		// agent moves to the end of the list.
		val updatedAgents = existingAgents.filterNot { it.id == editingAgentId } + updatedAgent
		saveAgents(updatedAgents, dismissSheetOnSuccess = true)
	}

	private fun handleDeleteAgent(agentId: String) {
		withState { state ->
			val agents = (state.asyncAgents as? Success)?.invoke().orEmpty()
			// An id that is not in the list leaves it unchanged, but the list is still written.
			val updatedAgents = agents.filter { it.id != agentId }
			saveAgents(updatedAgents)
		}
	}

	private fun observeSpaceAgents() {
		// If the room or its flow is unavailable, nothing is observed and asyncAgents keeps its
		// initial value.
		val roomSession = session.getRoom(initialState.spaceId) ?: return
		val flowRoom = roomSession.toFlowRoom() ?: return

		flowRoom.getSummary()
			.onEach { setState { copy(roomSummary = it.getOrNull()) } }
			.launchIn(viewModelScope)

		// Matches the empty state key, the same key that saveAgents writes under.
		flowRoom.getStateEvent("m.space.config.agents", QueryStringValue.IsEmpty)
			.distinctUntilChanged()
			.mapOptional { event ->
				val content = event.content
				val adapter = MoshiProvider.providesMoshi().adapter(AgentsContent::class.java)
				// Content that cannot be parsed is logged and becomes an empty optional, so the
				// flow keeps running.
				runCatching {
					adapter.fromJsonValue(content)
				}.onFailure {
					Timber.e(it, "To model failed : $it")
				}.getOrNull()
			}
			.onEach { optional ->
				setState {
					// An absent or unparsable event gives Success(emptyList()), so the first
					// emission always leaves the loading state.
					val agents = if (optional.hasValue()) optional.get().config.items else emptyList()
					copy(asyncAgents = Success(agents))
				}
			}
			.launchIn(viewModelScope)
	}

	/**
	 * Sends the complete list, which replaces the previous event content, so callers must pass the
	 * full new list. The local list is not updated here; it refreshes when the observed state
	 * event emits.
	 */
	private fun saveAgents(agents: List<Agent>, dismissSheetOnSuccess: Boolean = false) = withState { state ->
		viewModelScope.launch {
			_viewEvents.post(SpaceAiAgentsViewEvents.ShowLoading)

			val result = runCatching {
				val roomSession = session.getRoom(state.spaceId) ?: error("Space room is not available")
				val callState = roomSession.callState

				val content = AgentsContent(config = AgentsConfig(items = agents))
				val adapter = MoshiProvider.providesMoshi().adapter(AgentsContent::class.java)
				@Suppress("UNCHECKED_CAST")
				val jsonValue = adapter.toJsonValue(content) as Map<String, Any>

				callState.sendStateEvent(
					eventType = "m.space.config.agents",
					stateKey = "",
					content = jsonValue
				)
			}

			// A network failure sets isLoading and hides the loading indicator without an error
			// text. Any other failure passes a formatted message.
			result.exceptionOrNull()?.let { throwable ->
				if (throwable.isNetworkFailure()) {
					setState { copy(isLoading = true) }
					_viewEvents.post(SpaceAiAgentsViewEvents.HideLoading(isSuccess = false, error = null))
				} else {
					_viewEvents.post(SpaceAiAgentsViewEvents.HideLoading(isSuccess = false, error = errorFormatter.format(throwable)))
				}
			}

			val success = result.isSuccess
			if (success) {
				// The sheet closes and editingAgentId is cleared only on success, before
				// HideLoading is posted.
				if (dismissSheetOnSuccess) {
					setState { copy(editingAgentId = null) }
					_viewEvents.post(SpaceAiAgentsViewEvents.DismissAddAgentSheet)
				}
				_viewEvents.post(SpaceAiAgentsViewEvents.HideLoading(isSuccess = true, error = null))
			}
		}
	}

	/**
	 * Mavericks runs withState after the setState calls queued before it, so the values read here
	 * are the ones just typed.
	 */
	private fun scheduleAgentPreview() = withState { state ->
		previewJob?.cancel()

		val normalizedAgentId = state.agentId.trim()
		val normalizedAdminKey = state.adminKey.trim()
		// With a blank id or key no request is made, and the preview is cleared so confirming
		// stays blocked.
		if (normalizedAgentId.isBlank() || normalizedAdminKey.isBlank()) {
			setState {
				copy(
					agentPreview = Uninitialized,
					isPreviewLoading = false
				)
			}
			return@withState
		}

		previewJob = viewModelScope.launch {
			// Debounce input before requesting the preview
			delay(500)

			// The spinner appears only after the delay. Input within 500 ms cancels this job
			// before it reaches this point.
			setState { copy(isPreviewLoading = true) }
			val result = runCatching {
				session.getAgentApi().getAgentInfo(
					agentId = normalizedAgentId,
					adminKey = normalizedAdminKey
				)
			}

			result.onSuccess {
				setState {
					copy(
						agentPreview = Success(it),
						isPreviewLoading = false,
						isLoading = false
					)
				}
			}

			result.exceptionOrNull()?.let {
				if (it.isNetworkFailure()) {
					// On a network failure the preview is left as it is and no error event is
					// posted; only isLoading is raised.
					setState { copy(isPreviewLoading = false, isLoading = true) }
				} else {
					setState {
						copy(
							agentPreview = Uninitialized,
							isPreviewLoading = false,
							isLoading = false
						)
					}
					// Any other failure clears the preview and shows the formatted error.
					_viewEvents.post(SpaceAiAgentsViewEvents.ShowError(errorFormatter.format(it)))
				}
			}
		}
	}
}
