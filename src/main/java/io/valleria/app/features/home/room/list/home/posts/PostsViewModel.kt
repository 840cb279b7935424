/*
 * Backs a space's posts view: it watches the space's bound agents and power levels, picks one
 * admin or moderator as the space's author, and loads that author's feed into state. Lifecycle
 * callbacks drive it: onStart runs initData once, which starts the agent and power-level observers
 * under spaceBizJobs, and each power-level change may re-pick the author, which replaces
 * getPostsJobs before feed loading starts again. onPause cancels only the feed work, and onResume
 * restarts it for the remembered author. Once ListenCustomMethod registers customMethodProvider,
 * it also serves mini-app agent binding calls by reading and rewriting the agents state event and
 * replying with agentOk or agentErr JSON.
 */
package io.valleria.app.features.home.room.list.home.posts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import io.valleria.core.resources.BuildMeta
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.HiltMavericksViewModelFactory
import di.AssistedViewModelFactory
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.config.Feed
import io.valleria.chat.api.session.room.model.Agent
import io.valleria.chat.api.session.room.model.AgentsConfig
import io.valleria.chat.api.session.room.model.AgentsContent
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.create.RoomCreateContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.miniapp.MiniAppManager
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.mapOptional
import io.valleria.services.flow.toFlowRoom
import io.valleria.services.flow.unwrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import powerlevels.PowerLevelRole
import powerlevels.PowerLevelsEvaluator

/**
 * Work begins in onStart rather than in the constructor, so nothing is observed until a lifecycle
 * this observer is attached to starts.
 */
class PostsViewModel @AssistedInject constructor(
    @Assisted val initialState: PostsViewState,
    private val session: Session,
    private val buildMeta: BuildMeta,
    private val directRoomHelper: DirectRoomHelper,
) : EventViewModel<PostsViewState, PostsAction, PostViewEvents>(initialState), DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PostsViewModel, PostsViewState> {
        override fun create(initialState: PostsViewState): PostsViewModel
    }

    companion object : MavericksViewModelFactory<PostsViewModel, PostsViewState> by HiltMavericksViewModelFactory<PostsViewModel, PostsViewState>(
        PostsViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): PostsViewState? {
            return super.initialState(viewModelContext)
        }

        /** The feed's servers (handles and posts), a setting; by default the platform's. */
        const val FEED_URL_PROPERTY = "valleria.feed.url"
    }

    /**
     * Read once at construction; the system property, when set, replaces the default host passed
     * to getUserPosts.
     */
    private val VALLERIA_APP_VIEW_HOST = System.getProperty(FEED_URL_PROPERTY) ?: "https://appview-api.platform.example"
    val previewUrlRetriever = PreviewUrlRetriever(session, viewModelScope, buildMeta)
    /**
     * Last author chosen; refreshSpaceAuthor compares against it to skip repeats, and onResume
     * uses it to restart feed loading.
     */
    private var currentAuthorUserId: String? = null

    /**
     * Stops repeated onStart calls from launching duplicate observers.
     */
    private var isInitData = false
    private var isObserveSpaceMembers = false
    /**
     * Parent of the agent and power-level observers and of DM creation; only onDestroy cancels it,
     * so pausing leaves them running.
     */
    private var spaceBizJobs = Job()
    /**
     * Parent of feed loading; a cancelled Job cannot run new children, so every cancel that is
     * meant to be followed by new work is paired with a fresh Job.
     */
    private var getPostsJobs = Job()
    /**
     * Lower numbers sort first; a role missing here would sort last through Int.MAX_VALUE, but
     * only these two roles reach the sort.
     */
    private val rolePriority: Map<PowerLevelRole, Int> = mapOf(
        PowerLevelRole.ADMIN to 0,
        PowerLevelRole.MODERATOR to 1,
    )

    override fun handle(action: PostsAction) {
        when (action) {
            is PostsAction.CreateDmWithAgent -> handleCreateDmWithAgent(action.userId)
            PostsAction.ListenCustomMethod -> observerCustomMethod()
        }
    }

    // Handles agent binding calls from mini apps and answers through the callback with a JSON string.
    private suspend fun customMethodProvider(method: String, params: String?, callback: (String) -> Unit) {
        // Snapshot of state at call time; every space-scoped method checks the request against
        // this current space.
        val current = awaitState()
        val spaceId = current.currentSpaceId

        when (method) {
            "agent.unbindFromSpace" -> {
                // jsonField yields null for missing, blank, JSON-null or unparseable params, so a
                // malformed payload falls into this NOT_FOUND branch.
                val agentId = jsonField(params, "agentId")
                // Null unless the request names exactly the open space, so a mini app cannot act
                // on another space.
                val targetSpaceId = requireMatchingCurrentSpaceId(jsonField(params, "spaceId"), spaceId)
                if (agentId.isNullOrBlank()) {
                    callback(agentErr("NOT_FOUND", "agentId required"))
                    return
                }
                if (targetSpaceId.isNullOrBlank()) {
                    callback(agentErr("PERMISSION_DENIED", "spaceId must match current space"))
                    return
                }
                if (!canManageSpaceAgents(targetSpaceId)) {
                    callback(agentErr("PERMISSION_DENIED", "space admin required to unbind agents"))
                    return
                }
                // May return the cached state list instead of re-reading room state.
                val agents = loadSpaceAgents(targetSpaceId)
                if (agents.none { it.id == agentId }) {
                    callback(agentErr("NOT_FOUND", "binding not found"))
                    return
                }
                // Drops every entry carrying that id; the remaining order is kept.
                val next = agents.filter { it.id != agentId }
                // The whole remaining list is written as one state event; any failure, whatever
                // its cause, is reported as PERMISSION_DENIED.
                val result = saveSpaceAgents(targetSpaceId, next)
                val err = result.exceptionOrNull()
                if (err != null) {
                    callback(agentErr("PERMISSION_DENIED", err.message ?: "failed to unbind agent"))
                    return
                }
                callback(agentOk(mapOf("unbound" to true)))
            }

            "agent.bindToSpace" -> {
                val targetSpaceId = requireMatchingCurrentSpaceId(jsonField(params, "spaceId"), spaceId)
                val agentId = jsonField(params, "agentId")
                val agentJson = jsonObject(params, "agent")
                // Prefers the full "agent" object, using agentId as its fallback id; without that
                // object, only the id is kept. Example: {"spaceId":"!s","agentId":"a1"} gives
                // Agent("a1") with every other field null.
                val agent = agentJson?.let { toSpaceAgent(it, agentId) }
                    ?: agentId?.let { Agent(it, null, null, null, null, null, null) }
                // Checked before the agent, so a request missing both reports the space error.
                if (targetSpaceId.isNullOrBlank()) {
                    callback(agentErr("PERMISSION_DENIED", "spaceId must match current space"))
                    return
                }
                if (agent == null) {
                    callback(agentErr("NOT_FOUND", "agent required"))
                    return
                }
                if (!canManageSpaceAgents(targetSpaceId)) {
                    callback(agentErr("PERMISSION_DENIED", "space admin required to bind agents"))
                    return
                }
                val agents = loadSpaceAgents(targetSpaceId)
                // Ids must be unique in the list; a second bind of the same id is refused.
                if (agents.any { it.id == agent.id }) {
                    callback(agentErr("ALREADY_BOUND", "already bound"))
                    return
                }
                val result = saveSpaceAgents(targetSpaceId, agents + agent)
                val err = result.exceptionOrNull()
                if (err != null) {
                    callback(agentErr("PERMISSION_DENIED", err.message ?: "failed to bind agent"))
                    return
                }
                callback(
                    agentOk(
                        mapOf(
                            "binding" to mapOf(
                                "agentId" to agent.id,
                                "spaceId" to targetSpaceId,
                            )
                        )
                    )
                )
            }

            "agent.getBindingsBySpace" -> {
                val targetSpaceId = requireMatchingCurrentSpaceId(jsonField(params, "spaceId"), spaceId)
                if (targetSpaceId.isNullOrBlank()) {
                    // In this read path a missing or mismatched space is reported as NOT_FOUND.
                    callback(agentErr("NOT_FOUND", "spaceId must match current space"))
                    return
                }
                // Bindings are listed for any caller; only the space name below depends on
                // permission.
                val bindings = loadSpaceAgents(targetSpaceId).map { toBindingJson(it, targetSpaceId) }
                val canManageBindings = canManageSpaceAgents(targetSpaceId)
                val result = mutableMapOf<String, Any?>(
                    "bindings" to bindings,
                    "canManageBindings" to canManageBindings,
                )
                if (canManageBindings) {
                    val spaceName = session.getRoom(targetSpaceId)?.stateEvents
                        ?.name
                        ?.takeIf { it.isNotBlank() }
                    if (!spaceName.isNullOrBlank()) {
                        result["spaceName"] = spaceName
                    }
                }
                callback(agentOk(result))
            }

            "agent.getSpaceBindings" -> {
                val agentId = jsonField(params, "agentId")
                if (agentId.isNullOrBlank()) {
                    callback(agentErr("NOT_FOUND", "agentId required"))
                    return
                }
                // Takes no spaceId from params and always answers for the open space.
                val targetSpaceId = spaceId
                if (targetSpaceId.isNullOrBlank()) {
                    // Without an open space this succeeds with an empty result instead of failing.
                    callback(
                        agentOk(
                            mapOf(
                                "bindings" to emptyList<Map<String, Any?>>(),
                                "canManageBindings" to false,
                            )
                        )
                    )
                    return
                }
                // At most one binding comes back, since ids are unique in the list.
                val agent = loadSpaceAgents(targetSpaceId).firstOrNull { it.id == agentId }
                callback(
                    agentOk(
                        mapOf(
                            "bindings" to agent?.let { listOf(toBindingJson(it, targetSpaceId)) }.orEmpty(),
                            "canManageBindings" to canManageSpaceAgents(targetSpaceId),
                        )
                    )
                )
            }

            "agent.openSpace", "agent.pickSpace" -> {
                // Both method names share the same error reply.
                callback(agentErr("NOT_IMPLEMENTED", "$method not supported"))
            }

            else -> callback(agentErr("NOT_FOUND", "unknown method: $method"))
        }
    }

    // Admins before moderators; ties go to the creator, then power-level order, then user id.
    private fun getPreferredAuthorUserId(
        powerLevelsContent: PowerLevelsContent,
        creatorUserId: String?,
    ): String? {
        val evaluator = PowerLevelsEvaluator(powerLevelsContent)

        // Only users listed explicitly in the users map count; order is their position in
        // iteration. Example: if @a and @b are both ADMIN and @b is the creator, @b wins even
        // though @a has order 0; with no admin or moderator the result is null.
        return (powerLevelsContent.users ?: emptyMap()).keys
            .mapIndexedNotNull { index, userId ->
                when (val role = evaluator.roleOf(userId)) {
                    PowerLevelRole.ADMIN,
                    PowerLevelRole.MODERATOR -> SpaceAuthorCandidate(
                        userId = userId,
                        role = role,
                        isCreator = userId == creatorUserId,
                        order = index,
                    )

                    else -> {
                        null
                    }
                }
            }
            .sortedWith(
                compareBy<SpaceAuthorCandidate> { rolePriority[it.role] ?: Int.MAX_VALUE }
                    .thenBy { !it.isCreator }
                    .thenBy { it.order }
                    .thenBy { it.userId },
            )
            .firstOrNull()
            ?.userId
    }

    private fun getSpaceAuthorFeed(authorUserId: String) {
        viewModelScope.launch(Dispatchers.Main + getPostsJobs) {
            val domainName = authorUserId.split(":").firstOrNull() ?: return@launch
            val authorDomainName = domainName.replace("@", "") + ".x.platform.example"
            setState {
                copy(
                    authorDomain = authorDomainName,
                )
            }

            // Failures in either call are caught here and do not reach state.
            runCatching {
                val did = session.appConfigService.checkThirdProfile(System.getProperty(FEED_URL_PROPERTY) ?: "https://x.platform.example", authorDomainName).did ?: ""
                session.appConfigService
                    .getUserPosts(VALLERIA_APP_VIEW_HOST, did, authorUserId)
            }
        }
    }

    /**
     * Without a current space nothing happens. Posts Loading first, then OpenRoom with the DM room
     * from ensureDMExists or Failure; runs under spaceBizJobs, so onPause does not stop it.
     */
    private fun handleCreateDmWithAgent(agentId: String) = withState {
        val currentSpaceId = it.currentSpaceId ?: return@withState
        viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
            _viewEvents.post(PostViewEvents.Loading())
            val result = runCatching {
                val agent = session.spaceService().getPersonalAgent(currentSpaceId, agentId)
                directRoomHelper.ensureDMExists(agent.userId)
            }
            result.fold(
                onSuccess = {
                    _viewEvents.post(PostViewEvents.OpenRoom(it))
                },
                onFailure = {
                    _viewEvents.post(PostViewEvents.Failure(it))
                }
            )
        }
    }

    private fun initData() {
        if (isInitData) return
        isInitData = true

        observeSpaceAgents()
        observeSpaceAdmins()
    }

    /**
     * Parses params again on every call; non-string values come back via optString as text.
     */
    private fun jsonField(params: String?, key: String): String? {
        val json = asJsonObject(params) ?: return null
        if (!json.has(key) || json.isNull(key)) return null
        return json.optString(key).takeIf { it.isNotBlank() }
    }

    private fun jsonObject(params: String?, key: String): JSONObject? {
        val json = asJsonObject(params) ?: return null
        return json.optJSONObject(key)
    }

    private fun asJsonObject(params: String?): JSONObject? {
        val text = params ?: return null
        if (text.isBlank()) return null
        // Invalid JSON yields null instead of throwing.
        return runCatching { JSONObject(text) }.getOrNull()
    }

    /**
     * A non-empty cached list always wins; room state is read only when the cache is null or
     * empty, and a parse failure there yields an empty list.
     */
    private suspend fun loadSpaceAgents(spaceId: String): List<Agent> {
        val agents = awaitState().agents
        if (!agents.isNullOrEmpty()) return agents

        val room = session.getRoom(spaceId) ?: return emptyList()
        return room.getCallState()
            .getStateEvent("m.space.config.agents", QueryStringValue.NoCondition)
            ?.content
            ?.let { content ->
                try {
                    MoshiProvider.providesMoshi().adapter(AgentsContent::class.java).fromJsonValue(content)
                } catch (e: Throwable) {
                    Timber.e(e, "To model failed : $e")
                    null
                }
            }
            ?.config
            ?.items
            .orEmpty()
    }

    private fun observeSpaceAdmins() {
        // Uses the space from the initial state, so later changes to currentSpaceId are not
        // followed.
        val spaceId = initialState.currentSpaceId ?: return
        if (spaceId.isBlank()) return

        viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
            runCatching {
                val room = session.getRoom(spaceId) ?: return@launch
                // The creator is read once; only power levels are observed afterwards.
                val creatorUserId = room.getCallState().getStateEvent("m.room.create", QueryStringValue.NoCondition)
                    ?.content
                    ?.let { content ->
                        try {
                            MoshiProvider.providesMoshi().adapter(RoomCreateContent::class.java).fromJsonValue(content)
                        } catch (e: Throwable) {
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }
                    ?.creator
                // Each power-levels update re-picks the author; refreshSpaceAuthor ignores an
                // unchanged result.
                room.toFlowRoom().getStateEvent("m.room.power_levels", QueryStringValue.NoCondition)
                    .unwrap()
                    .collect { powerLevels ->
                        val content = powerLevels.content ?: return@collect
                        val powerLevelsContent = try {
                            MoshiProvider.providesMoshi().adapter(PowerLevelsContent::class.java).fromJsonValue(content)
                        } catch (e: Throwable) {
                            Timber.e(e, "To model failed : $e")
                            null
                        } ?: return@collect
                        refreshSpaceAuthor(getPreferredAuthorUserId(powerLevelsContent, creatorUserId))
                    }
            }
        }
    }

    private fun observeSpaceAgents() {
        val spaceId = initialState.currentSpaceId ?: return
        if (spaceId.isBlank()) return

        viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
            // Waits 300 ms before subscribing.
            delay(300)
            runCatching {
                session.getRoom(spaceId)
                    ?.toFlowRoom()
                    ?.getStateEvent("m.space.config.agents", QueryStringValue.NoCondition)
                    ?.distinctUntilChanged()
                    ?.mapOptional {
                        try {
                            MoshiProvider.providesMoshi().adapter(AgentsContent::class.java).fromJsonValue(it.content)
                        } catch (e: Throwable) {
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }
                    ?.setOnEach { optional ->
                        if (optional.hasValue()) {
                            copy(agents = optional.get().config.items)
                        } else {
                            copy(agents = null)
                        }
                    }
            }
        }
    }

    private fun observerCustomMethod() {
        // MiniAppManager.instance is shared, so this replaces any earlier callback until onDestroy
        // clears it.
        MiniAppManager.instance.setAuthCallback(::customMethodProvider)
    }

    /**
     * Observes the author's "m.space_posts" config after a 300 ms delay and stores the first feed
     * entry, or null when there is none or parsing fails.
     */
    private fun observerPostsList(authorUserId: String) {
        viewModelScope.launch(Dispatchers.Main + getPostsJobs) {
            delay(300)
            session.appConfigService
                .getConfigsLiveData("m.space_posts", authorUserId)
                .distinctUntilChanged()
                .asFlow()
                .collect { optional ->
                    val content = optional.getOrNull() as Map<*, *>?
                    val post = content
                        ?.let {
                            try {
                                MoshiProvider.providesMoshi().adapter(Feed::class.java).fromJsonValue(it)
                            } catch (e: Throwable) {
                                Timber.e(e, "To model failed : $e")
                                null
                            }
                        }
                        ?.feed
                        ?.firstOrNull()
                    setState {
                        copy(
                            authorFeed = post
                        )
                    }
                }
        }
    }

    /**
     * Runs on every power-levels update, so the equality check keeps feed loading from restarting
     * needlessly. A null author clears both feed fields and starts nothing.
     */
    private fun refreshSpaceAuthor(authorUserId: String?) {
        if (currentAuthorUserId == authorUserId) return
        currentAuthorUserId = authorUserId

        // Stops the previous author's loads before starting new ones, so an older collector cannot
        // overwrite authorFeed.
        getPostsJobs.cancel()
        getPostsJobs = Job()
        if (authorUserId == null) {
            setState {
                copy(authorFeed = null, authorDomain = null)
            }
            return
        }

        getSpaceAuthorFeed(authorUserId)
        observerPostsList(authorUserId)
    }

    /**
     * Exact match only; blank or differing ids give null.
     */
    private fun requireMatchingCurrentSpaceId(requested: String?, currentSpaceId: String?): String? {
        if (requested.isNullOrBlank() || currentSpaceId.isNullOrBlank()) return null
        if (requested != currentSpaceId) return null
        return requested
    }

    /**
     * Result fails when the room is missing or the send throws; state is updated only after the
     * send returns, so the cache matches what was sent.
     */
    private suspend fun saveSpaceAgents(spaceId: String, agents: List<Agent>): Result<Unit> = runCatching {
        val room = session.getRoom(spaceId) ?: error("room not found")
        room.getCallState().sendStateEvent(
            "m.space.config.agents",
            "",
            MoshiProvider.providesMoshi().adapter(AgentsContent::class.java).toJsonValue(
                AgentsContent(
                    config = AgentsConfig(items = agents)
                )
            ) as Map<String, @JvmSuppressWildcards Any>,
        )
        setState {
            copy(agents = agents)
        }
    }

    private fun toBindingJson(agent: Agent, spaceId: String?): Map<String, Any?> {
        return mapOf(
            "agentId" to agent.id,
            "spaceId" to spaceId,
        )
    }

    /**
     * Converts Kotlin values to org.json values recursively: maps to objects with null keys
     * dropped, iterables to arrays, and other types to their toString. Example: mapOf("binding" to
     * mapOf("agentId" to "a1")) becomes {"binding":{"agentId":"a1"}}.
     */
    private fun toJsonValue(data: Any?): Any {
        return when (data) {
            null -> JSONObject.NULL
            is JSONObject, is JSONArray, is Number, is Boolean, is String -> data
            is Map<*, *> -> JSONObject().apply {
                data.forEach { (key, value) ->
                    if (key != null) {
                        put(key.toString(), toJsonValue(value))
                    }
                }
            }

            is Iterable<*> -> JSONArray().apply {
                data.forEach { item ->
                    put(toJsonValue(item))
                }
            }

            else -> data.toString()
        }
    }

    /**
     * Success envelope: {"ok":true,"data":...}.
     */
    private fun agentOk(data: Any?): String {
        return JSONObject()
            .put("ok", true)
            .put("data", toJsonValue(data))
            .toString()
    }

    /**
     * Error envelope: {"ok":false,"error":{"code":...,"message":...}}.
     */
    private fun agentErr(code: String, message: String): String {
        return JSONObject()
            .put("ok", false)
            .put(
                "error",
                JSONObject()
                    .put("code", code)
                    .put("message", message),
            )
            .toString()
    }

    private fun toSpaceAgent(json: JSONObject, fallbackId: String?): Agent? {
        // Returns the first non-blank value among the given keys, so several fields accept more
        // than one key spelling; absent keys give blank from optString and are skipped.
        fun pick(vararg keys: String): String? {
            keys.forEach { key ->
                val value = json.optString(key)
                if (value.isNotBlank()) return value
            }
            return null
        }

        // The id comes from "id", then "agentId", then the caller's fallback; with none of them
        // the agent is rejected.
        val agentId = json.optString("id").takeIf { it.isNotBlank() }
            ?: json.optString("agentId").takeIf { it.isNotBlank() }
            ?: fallbackId
        if (agentId.isNullOrBlank()) return null

        return Agent(
            id = agentId,
            name = pick("name"),
            description = pick("description"),
            avatar = pick("avatarUrl", "avatar_url", "avatar"),
            about = pick("about"),
            adminKey = pick("adminKey", "admin_key"),
            apiKey = pick("apiKey", "api_key", "secretKey"),
        )
    }

    /**
     * True only when power levels let the own user send the agents state event; a missing room,
     * event or parse failure means false.
     */
    private fun canManageSpaceAgents(spaceId: String): Boolean {
        val room = session.getRoom(spaceId) ?: return false
        val content = room.getCallState()
            .getStateEvent("m.room.power_levels", QueryStringValue.NoCondition)
            ?.content
            ?: return false
        val powerLevelsContent = try {
            MoshiProvider.providesMoshi().adapter(PowerLevelsContent::class.java).fromJsonValue(content)
        } catch (e: Throwable) {
            Timber.e(e, "To model failed : $e")
            null
        } ?: return false
        return PowerLevelsEvaluator(powerLevelsContent).hasPermissionFor(
            session.myUserId,
            isState = true,
            eventType = "m.space.config.agents",
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initData()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only a cancel from onPause triggers a restart; before any author exists the job is not
        // cancelled and nothing runs.
        if (getPostsJobs.isCancelled) {
            getPostsJobs = Job()
            currentAuthorUserId?.let {
                getSpaceAuthorFeed(it)
                observerPostsList(it)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Only feed loading stops; agent and power-level observers keep running.
        getPostsJobs.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the shared callback so the mini app no longer reaches this view model, then stops
        // all work.
        MiniAppManager.instance.setAuthCallback(null)
        spaceBizJobs.cancel()
        getPostsJobs.cancel()
    }

    /**
     * Sort record for getPreferredAuthorUserId; order is the user's position in the power-levels
     * users map.
     */
    data class SpaceAuthorCandidate(
        val userId: String,
        val role: PowerLevelRole,
        val isCreator: Boolean,
        val order: Int,
    )

}
