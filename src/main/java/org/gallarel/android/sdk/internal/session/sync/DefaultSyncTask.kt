package org.gallarel.android.sdk.internal.session.sync

import androidx.lifecycle.MutableLiveData
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.valleria.chat.api.session.sync.SyncPresence
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.internal.database.model.FilterEntity
import org.gallarel.android.sdk.internal.database.model.SyncEntity
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask
import sync.SyncRequestState
import sync.SyncTask

/**
 * One sync request: from the token the last one stored, with the session's filter (uploaded
 * first when the homeserver has no id for it), its answer written by the response handler.
 * The first sync of a session (no token yet) is reported in [syncRequestStateLive] while it runs.
 */
internal class DefaultSyncTask(
        private val syncAPI: SyncAPI,
        private val monarchy: Monarchy,
        private val filterRepository: DefaultFilterRepository,
        private val saveFilterTask: DefaultSaveFilterTask,
        private val syncResponseHandler: SyncResponseHandler,
        private val globalErrorReceiver: NetworkEventListener?,
        /** The crypto of the session, which takes the device messages and key counts of each sync first. */
        private val crypto: () -> crypto.CryptoManager?,
        /** The session's calls, which take the call events of each sync once it is stored. */
        private val callSignalingService: org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService
) : SyncTask {

    val syncRequestStateLive = MutableLiveData<SyncRequestState>(SyncRequestState.Idle)

    override suspend fun execute(params: Any?): Any {
        val syncParams = params as SyncTask.Params
        val token = Realm.getInstance(monarchy.realmConfiguration).use { it.where(SyncEntity::class.java).findFirst()?.nextBatch }
        if (token == null) syncRequestStateLive.postValue(SyncRequestState.InitialSyncProgressing(0))
        val hasFilterId = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(FilterEntity::class.java).findFirst()?.filterId?.isNotEmpty() == true
        }
        if (!hasFilterId) saveFilterTask.execute(true)
        val requestParams = HashMap<String, String>()
        token?.let { requestParams["since"] = it }
        requestParams["timeout"] = syncParams.timeout.toString()
        requestParams["filter"] = filterRepository.getSyncFilter() as String
        syncParams.presence?.let { requestParams["set_presence"] = it.value }
        val readTimeout = syncParams.timeout + READ_TIMEOUT_MARGIN_MILLIS
        val response = executeRequest(globalErrorReceiver) { syncAPI.sync(requestParams, readTimeout) }
        crypto()?.let { crypto ->
            crypto.processSync(response, null)
            // The encrypted events of the timeline are kept with their clear form, or why it failed.
            response.rooms?.join?.forEach { (roomId, roomSync) ->
                roomSync.timeline?.events.orEmpty().filter { it.isEncrypted }.forEach { event ->
                    try {
                        event.mxDecryptionResult = crypto.decryptEvent(event, roomId) as io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
                    } catch (error: io.valleria.chat.api.session.crypto.MXCryptoError.Base) {
                        event.mCryptoError = error.errorType
                        event.mCryptoErrorReason = error.technicalMessage
                    }
                }
            }
            // Requests to verify sent in a room, and the events of their verification there.
            (crypto.verificationService() as? org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService)?.let { verification ->
                response.rooms?.join?.forEach { (roomId, roomSync) -> roomSync.timeline?.events.orEmpty().forEach { verification.onRoomEvent(roomId, it) } }
            }
        }
        syncResponseHandler.handleResponse(response)
        // The first sync brings the history, which notifies of nothing.
        if (token != null) syncResponseHandler.dispatchPushRules(response)
        callSignalingService.onSyncResponse(response)
        if (token == null) syncRequestStateLive.postValue(SyncRequestState.Idle)
        return Unit
    }

    companion object {
        private const val READ_TIMEOUT_MARGIN_MILLIS = 10_000L
    }
}
