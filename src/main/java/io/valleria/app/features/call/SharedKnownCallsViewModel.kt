package io.valleria.app.features.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.valleria.app.features.call.webrtc.WebRtcCall

/** The calls the call manager knows, kept up to date for the screens that share this view model. */
class SharedKnownCallsViewModel(
        private val callManager: CallManager
) : ViewModel() {

    val liveKnownCalls: MutableLiveData<List<WebRtcCall>> = MutableLiveData(callManager.getCalls())

    private val currentCallListener = object : CallManager.CurrentCallListener {
        override fun onCallsChanged() {
            liveKnownCalls.postValue(callManager.getCalls())
        }
    }

    init {
        callManager.addCurrentCallListener(currentCallListener)
    }

    override fun onCleared() {
        callManager.removeCurrentCallListener(currentCallListener)
        super.onCleared()
    }
}
