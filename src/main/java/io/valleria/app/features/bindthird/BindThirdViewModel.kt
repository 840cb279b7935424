/*
 * Drives a screen that binds a space either to a Twitter account or to a token contract (CA),
 * chosen by the initial state's type. On creation it watches the room's power levels to decide
 * which binding the user may edit. It then watches only the matching room state event and parses
 * it with Moshi into the view state. For the CA case, each newly parsed contract cancels and
 * replaces caBizJobs, restarts the price, burn and token-price work, and the app-config network
 * list is observed. User actions arrive through handle, which either reduces state directly or
 * launches the suspending overloads that take a state snapshot.
 */
package io.valleria.app.features.bindthird

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.sessionScope
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.chat.api.session.room.model.ThirdAccountConfig
import io.valleria.chat.api.session.room.model.ThirdAccountContent
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.common.di.MoshiProvider
import io.valleria.common.utils.MoshiTypes
import io.valleria.common.utils.UrlUtils
import io.valleria.core.base.EventViewModel
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.mapOptional
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import powerlevels.PowerLevelsEvaluator
import io.valleria.app.R
import io.valleria.core.resources.StringProvider

class BindThirdViewModel @AssistedInject constructor(
    @Assisted
    initialState: BindThirdState,
    internal val session: Session,
    private val stringProvider: StringProvider
) : EventViewModel<BindThirdState, BindThirdAction, BindThirdEvents>(initialState) {
    /**
     * Type 0 selects the Twitter path in init; any other value selects the CA path.
     */
    private val isX = initialState.type == 0

    /**
     * Assisted factory so Hilt can build the view model with the Mavericks initial state passed in
     * at runtime.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<BindThirdViewModel, BindThirdState> {
        override fun create(initialState: BindThirdState): BindThirdViewModel
    }
    /**
     * Null when the session has no room for spaceId; init then starts no observers at all.
     */
    internal val mRoom = session.getRoom(initialState.spaceId)

    /** setState for the view model's functions in the files beside it. */
    internal fun updateState(reducer: BindThirdState.() -> BindThirdState) = setState(reducer)

    /**
     * Parent job for work tied to the current CA. Passing a Job in a coroutine context makes it
     * the parent, so work launched with caBizJobs is not cancelled with viewModelScope or
     * sessionScope; it stops only when caBizJobs is cancelled here or in onCleared.
     */
    private var caBizJobs = Job()

    /**
     * Null when the configured URL is blank, so the remote network fetch receives null rather than
     * an empty base URL.
     */
    internal val waasApiUrl =
        UrlUtils.ensureTrailingSlash(stringProvider.getString(R.string.waas_api_url)).takeIf { it.isNotBlank() }

    /**
     * The companion is the Mavericks factory, delegating creation to the Hilt-backed factory for
     * this class.
     */
    companion object : MavericksViewModelFactory<BindThirdViewModel, BindThirdState> by HiltMavericksViewModelFactory<BindThirdViewModel, BindThirdState>(
        BindThirdViewModel::class.java
    )

    init {
        mRoom?.let {
            PowerLevelsFlowFactory(it).createFlow()
                .onEach { content ->
                    val pl = PowerLevelsEvaluator(content)
                    // Each emission of the power-levels content re-evaluates both permissions for
                    // the current user, so the flags follow power-level changes live.
                    val canBindCa = pl.hasPermissionFor(session.myUserId, true, "m.room.config.ca")
                    val canBindTwitter = pl.hasPermissionFor(session.myUserId, true, "m.room.config.twitter")

                    setState {
                        copy(
                            canBindCa = canBindCa,
                            canBindX = canBindTwitter
                        )
                    }
                }.launchIn(viewModelScope)

            viewModelScope.launch {
                runCatching {
                    if (isX) {
                        it.toFlowRoom().getStateEvent("m.room.config.twitter", QueryStringValue.NoCondition).mapOptional { event ->
                            try {
                                // A parse failure is logged and mapped to null, which mapOptional
                                // turns into an empty value, so a malformed event shows as
                                // Uninitialized rather than failing the flow.
                                MoshiProvider.providesMoshi().adapter(ThirdAccountContent::class.java).fromJsonValue(event.content)
                            } catch (e: Throwable) {
                                Timber.e(e, "To model failed : $e")
                                null
                            }
                        }.setOnEach { account ->
                            if (account.isPresent()) {
                                copy(twitterAccount = Success(account.get()))
                            } else {
                                copy(twitterAccount = Uninitialized)
                            }
                        }
                    } else {
                        // distinctUntilChanged keeps an identical repeated event from cancelling
                        // and restarting all CA jobs.
                        it.toFlowRoom().getStateEvent("m.room.config.ca", QueryStringValue.NoCondition)
                            .distinctUntilChanged()
                            .mapOptional { event ->
                                val parsed = try {
                                    MoshiProvider.providesMoshi().adapter(CaContent::class.java).fromJsonValue(event.content)
                                } catch (e: Throwable) {
                                    Timber.e(e, "To model failed : $e")
                                    null
                                }
                                // caUpdateTime is written only when the content parses; a
                                // malformed event leaves the previous time in place.
                                parsed?.also {
                                    setState {
                                        copy(caUpdateTime = event.originServerTs)
                                    }
                                }
                            }.setOnEach { content ->
                                if (content.isPresent()) {
                                    // a new CA restarts all jobs that depend on the previous one
                                    caBizJobs.cancel()
                                    // A fresh Job is required because a coroutine launched with an
                                    // already-cancelled parent is cancelled at once; without it,
                                    // every CA after the first would start no jobs.
                                    caBizJobs = Job()
                                    fetchCryptoPrice(content.get())
                                    fetchBurnedList()
                                    fetchBurnStat()
                                    observerTokenPrice(content.get().config.contractAddress)
                                    copy(caContent = Success(content.get()))
                                } else {
                                    copy(caContent = Uninitialized)
                                }
                            }
                        // Network list observation is not tied to caBizJobs, so it is not
                        // restarted when the CA changes.
                        observerNewtWorkList()
                    }
                }
            }
        }
    }

    override fun handle(action: BindThirdAction) {
        when (action) {
            is BindThirdAction.OnTwitterResult -> updateSpaceThirdAccount(action.account)
            BindThirdAction.UnBindTwitter -> updateSpaceThirdAccount(null)
            // Flips the confirmation checkbox; handleCaActionButtonClick refuses to save while it
            // is false.
            BindThirdAction.OnCaNetworkChecked -> {
                setState {
                    copy(
                        caNetworkChecked = caNetworkChecked.not()
                    )
                }
            }

            is BindThirdAction.UpdateSelectNetwork -> {
                // Picking a network clears the confirmation, so the user must confirm again for
                // the new network before saving.
                setState {
                    copy(
                        caNetworkChecked = false,
                        selectCurrentNetwork = action.networkInfo
                    )
                }
                fetchCryptoConcurrency()
            }

            is BindThirdAction.CaInputChange -> handleCaInputChange(action.ca)
            BindThirdAction.OnActionButtonClick -> handleCaActionButtonClick()
            BindThirdAction.UnBindCa -> unBindCaRequest()
            BindThirdAction.GetBurnedData -> {
                fetchBurnedList()
                fetchBurnStat()
            }
            BindThirdAction.ClickCaContent -> handleCaContentClick()
        }
    }

    /**
     * The Loading placeholder is set only when no successful stat exists yet, so a refresh keeps
     * showing the previous data. The mState passed on is the snapshot read before that Loading
     * reducer runs.
     */
    private fun fetchBurnStat() = withState { mState ->
        if (mState.burnedStat !is Success<*>) {
            setState {
                copy(
                    burnedStat = Loading()
                )
            }
        }
        viewModelScope.launch {
            fetchBurnStat(mState)
        }
    }

    /**
     * Same rule as fetchBurnStat, but keyed on content: Loading is shown only while the list is
     * null or empty.
     */
    private fun fetchBurnedList() = withState { mState ->
        if (mState.burnedList.invoke().isNullOrEmpty()) {
            setState {
                copy(
                    burnedList = Loading()
                )
            }
        }
        viewModelScope.launch {
            fetchBurnedList(mState)
        }
    }

    /**
     * Called after every input or network change, so each keystroke launches a new lookup using
     * the state as it is when withState reads it.
     */
    private fun fetchCryptoConcurrency() = withState { mSate ->
        viewModelScope.launch {
            fetchCryptoConcurrency(mSate)
        }
    }

    private fun fetchCryptoPrice(caContent: CaContent) {
        // Runs on IO under caBizJobs, so a new CA or onCleared stops the polling for the old one.
        viewModelScope.launch (Dispatchers.IO + caBizJobs){
            fetchCryptoPrice(caContent as CaContent?) // the polling in BindThirdViewModelFetchCryptoPrice.kt, not this function again
        }
    }

    /**
     * Two-step button: with permission, the first click only enters edit mode. In edit mode,
     * saving needs a selected network, non-blank input and the confirmation checked; for example,
     * input "0xabc" with a network but the box unchecked sets invalidCaContent instead of saving.
     * Without canBindCa the click is ignored.
     */
    private fun handleCaActionButtonClick() = withState { mState ->
        if (mState.canBindCa.not()) return@withState
        if (mState.editMode) {
            if (mState.selectCurrentNetwork != null
                && mState.caInputContent.isNullOrBlank().not()
                && mState.caNetworkChecked
            ) {
                saveCaContent()
            } else {
                setState {
                    copy(invalidCaContent = true)
                }
            }
        } else {
            setState {
                copy(editMode = true)
            }
        }
    }

    private fun handleCaContentClick() = withState {
        // Returns early when caContent carries no value, as for Uninitialized.
        val content = it.caContent.invoke() ?: return@withState
        viewModelScope.launch {
            handleCaContentClick(content)
        }
    }

    private fun handleCaInputChange(input: String) {
        setState {
            // Any edit clears the invalid flag raised by a failed save attempt.
            copy(caInputContent = input, invalidCaContent = false)
        }
        fetchCryptoConcurrency()
    }

    private fun observerNewtWorkList() {

        // Collected in sessionScope through Mavericks execute. The reducer parses a
        // ChainsResponse, falling back to an empty list on a missing or malformed config, and
        // picks the first network only when none is selected yet. Example: data [A, B] with no
        // selection selects A; a later update keeps the user's choice.
        session.sessionScope().launch {
            session.appConfigService.getConfigsLiveData("m.ca_network", null).distinctUntilChanged()
                .asFlow()
                .execute { async ->
                    val data = async.invoke()?.getOrNull()?.let { map ->
                        try {
                            MoshiProvider.providesMoshi().adapter(ChainsResponse::class.java).fromJsonValue(map)
                        } catch (e: Throwable) {
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }?.data ?: emptyList()
                    if (selectCurrentNetwork == null && data.isNotEmpty()) {
                        copy(newtWorkList = Success(data), selectCurrentNetwork = data[0])
                    } else {
                        copy(
                            newtWorkList = Success(data),
                        )
                    }
                }
        }
        // Asks the service to refresh the network config remotely; failures are swallowed, and any
        // result reaches state only through the live data observed above.
        viewModelScope.launch {
            runCatching {
                session.appConfigService.getCryptoNetworkRemote(waasApiUrl)
            }
        }
    }

    private fun observerTokenPrice(address: String) {
        session.sessionScope().launch (Dispatchers.Main + caBizJobs) {
            // execute returns its own collecting job, which lives outside caBizJobs. Suspending in
            // awaitCancellation keeps this coroutine alive until caBizJobs is cancelled, and the
            // finally block then stops the collector, so prices for an old contract address stop
            // updating state.
            val collectJob = session.appConfigService.getConfigsLiveData("m.token_price", address).distinctUntilChanged()
                .asFlow()
                .execute { async ->
                    copy(
                        selectTokenPriceInfo = async.invoke()?.getOrNull()?.let {
                            runCatching {
                                // A parse failure yields null, clearing selectTokenPriceInfo
                                // rather than keeping a stale price.
                                MoshiProvider.providesMoshi().adapter(TokenPriceInfo::class.java).fromJsonValue(it)
                            }.onFailure { t ->
                                Timber.e(t, "To model failed : $t")
                            }.getOrNull()

                        }
                    )
                }
            try {
                awaitCancellation()
            } finally {
                collectJob.cancel()
            }
        }
    }

    private fun saveCaContent() = withState { mSate ->
        viewModelScope.launch {
            saveCaContent(mSate)
        }
    }

    /**
     * Builds the account from Twitter profile fields. The string templates turn a missing key into
     * the text "null" rather than failing.
     */
    internal fun Map<String, Any?>.toThirdAccountContent(): ThirdAccountContent =
        ThirdAccountContent(
            config = ThirdAccountConfig(
                uid = "${this["screen_name"]}",
                userName = "${this["name"]}",
                avatar = "${this["profile_image_url_https"]}",
                platform = "twitter"
            )
        )

    private fun unBindCaRequest() {
        viewModelScope.launch {
            runCatching {
                _viewEvents.post(BindThirdEvents.ShowLoading)
                // Unbinding writes the CA state event with an empty state key and empty content.
                // The init observer then sees content that may not parse, which maps to
                // Uninitialized. Any exception here, including a null room, ends in HideLoading
                // plus Failure.
                mRoom!!.callState.sendStateEvent(
                    eventType = "m.room.config.ca",
                    stateKey = "",
                    content = MoshiTypes.emptyParams
                )
            }.onSuccess {
                setState {
                    copy(editMode = false)
                }

                _viewEvents.post(BindThirdEvents.HideLoading)
            }.onFailure { t ->
                _viewEvents.post(BindThirdEvents.HideLoading)
                _viewEvents.post(BindThirdEvents.Failure(t))
            }
        }
    }

    /**
     * A null account means unbind; UnBindTwitter routes here with null.
     */
    private fun updateSpaceThirdAccount(account: Map<String, Any?>?) = withState { mState ->
        viewModelScope.launch {
            updateSpaceThirdAccount(mState, account)
        }
    }

    override fun onCleared() {
        // Needed because CA jobs are parented to caBizJobs, not viewModelScope, so clearing the
        // view model would not stop them otherwise.
        caBizJobs.cancel()
        super.onCleared()
    }
}

/**
 * Inside the class the member setState wins over this extension; the extension lets code outside
 * the class body reach setState through the internal updateState.
 */
internal fun BindThirdViewModel.setState(reducer: BindThirdState.() -> BindThirdState) = updateState(reducer)
