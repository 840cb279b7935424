package io.valleria.walletconnect.modal

import com.valtatix.appkit.client.b_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Hands on the wallet-connection kit's events to the app's observers. */
object ModalSampleDelegate {
    private val events = MutableSharedFlow<b_2>(extraBufferCapacity = 16)

    fun events(): SharedFlow<b_2> = events.asSharedFlow()
}
