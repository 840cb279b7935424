/*
 * Keeps the home screen's state in step with the space manager and the user's account data. On
 * construction it copies the selected space's room id into currentSpaceId. It also starts a live
 * read of the guide-page account data and parses each value into homePageContent. Actions become
 * one-off view events, except a space selection, which goes to the space manager.
 */
package io.valleria.app.features.home.space

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.accountdata.model.HomePageContent
import io.valleria.auth.api.session.sessionScope
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

class SpaceHomeViewModel(
    private val spaceStateHandler: SpaceManager,
    initialState: SpaceHomeViewState,
    private val session: Session
) : EventViewModel<SpaceHomeViewState, SpaceHomeAction, SpaceHomeEvents>(initialState) {

    /**
     * Takes only the initial state, so the space manager and session must be supplied by the
     * implementation.
     */
    interface Factory : AssistedViewModelFactory<SpaceHomeViewModel, SpaceHomeViewState> {
        override fun create(initialState: SpaceHomeViewState): SpaceHomeViewModel
    }

    /**
     * Joined to the launch context below, so the collection started on the session scope rather
     * than the view model's can still be cancelled from onCleared.
     */
    private var bizJobs: CompletableJob = Job()

    init {
        // The first distinctUntilChanged drops repeated space values. The second drops new values
        // whose room id is the same, so state is copied only when the id, or null, changes.
        spaceStateHandler.observeSpace()
            .distinctUntilChanged()
            .map { it.value()?.roomId }
            .distinctUntilChanged()
            .setOnEach {
                copy(currentSpaceId = it)
            }

        // Parses the guide-page account data into the home page content
        sessionScope(session).launch(Dispatchers.Main + bizJobs) {
            session.toFlowSession().liveUserAccountData("m.preferences.guide_page").execute {
                val content = it()?.value()?.content
                val adapter = MoshiProvider.providesMoshi().adapter(HomePageContent::class.java)
                // Any Throwable from parsing is logged and yields null, so malformed data clears
                // homePageContent instead of ending the collection.
                val homePageContent = try {
                    adapter.fromJsonValue(content)
                } catch (e: Throwable) {
                    Timber.e(e, "To model failed : $e")
                    null
                }
                copy(homePageContent = homePageContent)
            }
        }
    }

    override fun handle(action: SpaceHomeAction) {
        when (action) {
            is SpaceHomeAction.RoomListPositionChange -> _viewEvents.send(SpaceHomeEvents.RoomListPositionChange(action))
            is SpaceHomeAction.SpaceSelect -> {
                // A forward selection keeps the space left on the back stack.
                spaceStateHandler.setCurrentSpace(action.currentSpaceId, session, true, action.isForwardNavigation)
            }
            SpaceHomeAction.UpdateCurrentSpace -> _viewEvents.send(SpaceHomeEvents.UpdateCurrentSpace)
            SpaceHomeAction.RecoverPullView -> _viewEvents.send(SpaceHomeEvents.RecoverPullView)
        }
    }

    override fun onCleared() {
        bizJobs.cancel()
        super.onCleared()
    }

    companion object : MavericksViewModelFactory<SpaceHomeViewModel, SpaceHomeViewState> by HiltMavericksViewModelFactory<SpaceHomeViewModel, SpaceHomeViewState>(
        SpaceHomeViewModel::class.java
    )
}
