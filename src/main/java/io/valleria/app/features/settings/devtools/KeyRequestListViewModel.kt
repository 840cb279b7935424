/*
 * Holds two lists taken from the crypto service's LiveData. Observers attached with observeForever
 * at construction copy incoming requests into incomingRequests and outgoing ones into
 * outgoingRequests, and onCleared detaches both. The two update independently, so one list can
 * change while the other keeps its last value.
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

/** The key requests the session's crypto received and sent, as it records them. */
class KeyRequestListViewModel(
        initialState: KeyRequestListViewState,
        session: Session,
) : MavericksViewModel<KeyRequestListViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> {
        override fun create(initialState: KeyRequestListViewState): KeyRequestListViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> by HiltMavericksViewModelFactory(
        KeyRequestListViewModel::class.java
    )

    @Suppress("UNCHECKED_CAST")
    private val requests = session.cryptoService().observeKeyRequests() as LiveData<List<Event>>
    /**
     * A null value from the LiveData is stored as an empty list.
     */
    private val observer = Observer<List<Event>> { setState { copy(incomingRequests = it.orEmpty()) } }

    @Suppress("UNCHECKED_CAST")
    private val outgoing = session.cryptoService().observeOutgoingKeyRequests() as LiveData<List<Event>>
    private val outgoingObserver = Observer<List<Event>> { setState { copy(outgoingRequests = it.orEmpty()) } }

    init {
        requests.observeForever(observer)
        outgoing.observeForever(outgoingObserver)
    }

    /**
     * Without these removals, observeForever would keep both observers, and with them this view
     * model, attached after it is cleared.
     */
    override fun onCleared() {
        requests.removeObserver(observer)
        outgoing.removeObserver(outgoingObserver)
        super.onCleared()
    }
}
