/*
 * Keeps GossipingEventsPaperTrailState.events in step with the crypto service's gossiping-event
 * LiveData. An observer attached at construction copies each value into state, and onCleared
 * detaches it.
 */
package io.valleria.app.features.settings.devtools

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event

/** The gossiping events of the session's crypto, as it records them. */
class GossipingEventsPaperTrailViewModel(
        initialState: GossipingEventsPaperTrailState,
        session: Session,
) : MavericksViewModel<GossipingEventsPaperTrailState>(initialState) {

    interface Factory : AssistedViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> {
        override fun create(initialState: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel
    }

    /**
     * Mavericks finds a view model's factory on its companion object; this one hands creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> by HiltMavericksViewModelFactory(
        GossipingEventsPaperTrailViewModel::class.java
    )

    @Suppress("UNCHECKED_CAST")
    private val trail = session.cryptoService().observeGossipingEvents() as LiveData<List<Event>>
    /**
     * A null value from the LiveData becomes an empty list, so events is not null.
     */
    private val observer = Observer<List<Event>> { setState { copy(events = it.orEmpty()) } }

    init {
        // observeForever ties the observer to no lifecycle, so it keeps receiving values, and
        // keeps this view model referenced, until it is removed in onCleared.
        trail.observeForever(observer)
    }

    override fun onCleared() {
        trail.removeObserver(observer)
        super.onCleared()
    }
}
