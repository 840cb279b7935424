/*
 * Loads, edits and saves a space's banner configuration, stored as a room state event whose
 * content decodes to BannerContent. At construction the view model watches that event and fills
 * bannerContent and selectBanner, falling back to DEFAULT_BANNERS when no config can be read.
 * Actions pick a preset banner or a local file. Submit either saves the preset choice directly or
 * first uploads the file and then saves. Saving writes the whole item list back with the selected
 * id, toggles isUploading, and reports Finish or Failure as view events.
 */
package io.valleria.app.features.spaces.banner

import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.HiltMavericksViewModelFactory
import di.AssistedViewModelFactory
import io.valleria.app.core.extensions.DEFAULT_BANNERS
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.BannerConfig
import io.valleria.chat.api.session.room.model.BannerContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.mapOptional
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One event type shared by the observer in init and the write in saveSpaceConfigWithBanner, so
 * both address the same state event.
 */
private const val STATE_EVENT_SPACE_CONFIG_BANNERS = "m.room.config.banners"

class SpaceBannerEditViewModel @AssistedInject constructor(
    @Assisted initialState: SpaceBannerEditState,
    private val session: Session
) : EventViewModel<SpaceBannerEditState, SpaceBannerEditAction, SpaceBannerEditEvents>(initialState) {
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SpaceBannerEditViewModel, SpaceBannerEditState> {
        override fun create(initialState: SpaceBannerEditState): SpaceBannerEditViewModel
    }

    /**
     * Resolved once at construction. When it is null, nothing is observed, and a later save throws
     * at room!!, which its runCatching turns into a Failure event.
     */
    private val room: RoomSession? = session.getRoom(initialState.spaceId)

    init {
        viewModelScope.launch {
            runCatching {
                room?.toFlowRoom()
                    ?.getStateEvent(STATE_EVENT_SPACE_CONFIG_BANNERS, QueryStringValue.IsEmpty)
                    ?.distinctUntilChanged()
                    ?.mapOptional { event ->
                        // Unreadable content yields no value
                        val content = event.content
                        try {
                            MoshiProvider.providesMoshi().adapter(BannerContent::class.java).fromJsonValue(content)
                        } catch (e: Throwable) {
                            // The exception is only logged, and null becomes an empty optional, so
                            // bad content falls through to the default-banner branch.
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }
                    ?.setOnEach { optional ->
                        if (optional.hasValue()) {
                            val content = optional.get()
                            // Null when selectId matches no item. Submit then does nothing until
                            // a banner is selected.
                            val selectBanner = content.config.items.firstOrNull { banner ->
                                banner.id == content.config.selectId
                            }
                            copy(
                                selectBanner = selectBanner,
                                bannerContent = Success(content)
                            )
                        } else {
                            // No banner config in the room yet: fall back to the default banners
                            copy(
                                selectBanner = DEFAULT_BANNERS[0],
                                bannerContent = Success(BannerContent(config = BannerConfig(
                                    items = DEFAULT_BANNERS,
                                    selectId = DEFAULT_BANNERS[0].id
                                )))
                            )
                        }
                    }
            }
        }
    }

    override fun handle(action: SpaceBannerEditAction) {
        when (action) {
            is SpaceBannerEditAction.SelectLocalBanner -> setState {
                copy(
                    bannerLocal = BannerLocal(
                        uri = action.uri,
                        fileName = action.fileName
                    )
                )
            }
            is SpaceBannerEditAction.SelectBanner -> setState { copy(selectBanner = action.banner, bannerLocal = null) }
            is SpaceBannerEditAction.Submit -> {
                // A picked local file takes priority over a preset. Without a selected banner,
                // Submit does nothing.
                withState { state ->
                    if (state.bannerLocal != null && state.selectBanner != null) {
                        handleUploadBanner(state.bannerLocal.uri, state.bannerLocal.fileName)
                    } else if (state.selectBanner != null) {
                        saveSpaceConfigWithBanner()
                    }
                }
            }
        }
    }

    private fun handleUploadBanner(uri: Uri, fileName: String) {
        // Set before the coroutine starts so the UI can show progress at once. It is reset on
        // upload failure here, or in every outcome of saveSpaceConfigWithBanner.
        setState { copy(isUploading = true) }
        viewModelScope.launch {
            runCatching {
                session.uploadTask.upload(uri, fileName)
            }.onSuccess {
                // The upload result is the new URL, which replaces the selected banner's URL in
                // the saved list.
                saveSpaceConfigWithBanner(it)
            }.onFailure {
                setState { copy(isUploading = false) }
                _viewEvents.post(SpaceBannerEditEvents.Failure(it))
            }
        }
    }

    private fun saveSpaceConfigWithBanner(newUrl: String? = null) {
        // State is read again here, because after an upload it may differ from the state that
        // Submit saw.
        withState { state ->
            if (state.selectBanner == null) {
                setState { copy(isUploading = false) }
                _viewEvents.post(SpaceBannerEditEvents.Failure(null))
                return@withState
            }
            viewModelScope.launch {
                runCatching {
                    val content = state.bannerContent()
                    // Only the selected item's URL changes, and its id is kept. Example: items
                    // [a:u1, b:u2], selected b, newUrl u3 gives [a:u1, b:u3] with selectId b. With
                    // no newUrl, the loaded items are sent unchanged.
                    val items = newUrl?.let {
                        content?.config?.items?.map {
                            if (it.id == state.selectBanner.id) {
                                Banner(it.id, newUrl)
                            } else {
                                it
                            }
                        }?.toList()
                    } ?: content?.config?.items
                    room!!.callState.sendStateEvent(
                        STATE_EVENT_SPACE_CONFIG_BANNERS,
                        "",
                        BannerContent(
                            config = BannerConfig(
                                items = items ?: emptyList(),
                                selectId = state.selectBanner.id
                            )
                        ).let {
                            // Moshi turns the model into a JSON-value tree, which is cast to the
                            // map form that sendStateEvent takes as content.
                            MoshiProvider.providesMoshi().adapter(BannerContent::class.java).toJsonValue(it) as Map<String, Any>
                        }
                    )
                }.onSuccess {
                    // Clearing bannerLocal stops a repeated Submit from uploading the same file
                    // again.
                    setState { copy(bannerLocal = null, isUploading = false) }
                    _viewEvents.post(SpaceBannerEditEvents.Finish)
                }.onFailure {
                    setState { copy(isUploading = false) }
                    _viewEvents.post(SpaceBannerEditEvents.Failure(it))
                }
            }
        }
    }

    /**
     * The companion lets Mavericks build this view model through the Hilt-backed factory, which is
     * keyed by this class and supplies the initial state to Factory.create.
     */
    companion object : MavericksViewModelFactory<SpaceBannerEditViewModel, SpaceBannerEditState> by HiltMavericksViewModelFactory<SpaceBannerEditViewModel, SpaceBannerEditState>(SpaceBannerEditViewModel::class.java)
}
