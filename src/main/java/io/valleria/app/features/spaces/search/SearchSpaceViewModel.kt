/*
 * Turns search-screen actions into state changes and one-shot view events for the hosting screen.
 * A scanned QR code and a pasted link go through the same check: it is parsed as a link, and a
 * room link becomes a join popup while anything else becomes an error toast. Back handling depends
 * on the current step. Starting a scan moves the step to JoinByQrCode, and going back from there
 * returns to SetDetails; going back from SetDetails dismisses the screen.
 */
package io.valleria.app.features.spaces.search

import links.LinkParser
import links.ParsedLink
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.spaces.search.SearchSpaceAction.ShowQrCodeScan
import io.valleria.app.features.spaces.search.SearchSpaceEvents.Dismiss
import io.valleria.app.features.spaces.search.SearchSpaceEvents.NavigateToDetails
import io.valleria.app.features.spaces.search.SearchSpaceEvents.NavigateToScanQrCode
import io.valleria.app.features.spaces.search.SearchSpaceEvents.ShowRoomJoinPopup
import io.valleria.app.features.spaces.search.SearchSpaceEvents.ToastMessage
import io.valleria.core.base.EventViewModel
import app.resources.ResourceIds
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchSpaceViewModel @AssistedInject constructor(
    @Assisted initialState: SearchSpaceState,
    internal val stringProvider: StringProvider
) : EventViewModel<SearchSpaceState, SearchSpaceAction, SearchSpaceEvents>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SearchSpaceViewModel, SearchSpaceState> {
        override fun create(initialState: SearchSpaceState): SearchSpaceViewModel
    }

    companion object : MavericksViewModelFactory<SearchSpaceViewModel, SearchSpaceState> by HiltMavericksViewModelFactory<SearchSpaceViewModel, SearchSpaceState>(
        SearchSpaceViewModel::class.java
    )

    /**
     * Both DecodedQRCode and UrlParse go to the same handler, so scanned and typed links are
     * validated the same way.
     */
    override fun handle(action: SearchSpaceAction) {
        when(action) {
            is SearchSpaceAction.DecodedQRCode -> handleDecodedQRCode(action.result)
            is SearchSpaceAction.UrlParse -> handleDecodedQRCode(action.content)
            SearchSpaceAction.OnBackPressed -> handleBackNavigation()
            // The step is set before the event is posted, so a back press during the scan is
            // treated as coming from JoinByQrCode.
            ShowQrCodeScan -> {
                setState {
                    copy(
                        step = SearchSpaceState.Step.JoinByQrCode
                    )
                }
                _viewEvents.post(NavigateToScanQrCode)
            }
        }
    }

    /**
     * Reads the current step to choose the event. For example, with step JoinByQrCode the step
     * becomes SetDetails and NavigateToDetails is posted, while with step SetDetails only Dismiss
     * is posted.
     */
    private fun handleBackNavigation() = withState { state ->
        when (state.step) {
            SearchSpaceState.Step.JoinByQrCode -> {
                setState {
                    copy(
                        step = SearchSpaceState.Step.SetDetails
                    )
                }
                _viewEvents.post(NavigateToDetails)
            }

            SearchSpaceState.Step.SetDetails -> {
                _viewEvents.post(Dismiss)
            }
        }
    }

    /**
     * Parsing runs on the calling thread before the coroutine starts, and only the event posting
     * happens on the IO dispatcher.
     */
    private fun handleDecodedQRCode(result: String) {
        val linkedId = LinkParser.parse(result)
        viewModelScope.launch(Dispatchers.IO) {
            if (linkedId is ParsedLink.Room) {
                // The popup gets the original string, not the parsed link, so the receiver parses
                // it again.
                _viewEvents.post(ShowRoomJoinPopup(result))
            } else {
                _viewEvents.post(ToastMessage(stringProvider.getString(ResourceIds.invalid_room_link)))
            }
        }
    }
}
