package io.valleria.walletconnect.modal

import com.valtatix.appkit.client.Modal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Hands on the wallet-connection kit's events to the app's observers. */
object ModalSampleDelegate {
    private val events = MutableSharedFlow<Modal.Model>(extraBufferCapacity = 16)

    fun events(): SharedFlow<Modal.Model> = events.asSharedFlow()
}
