package io.miniapp.core.openplatform.common.data

import app.display.BotApi

/**
 * The one open-platform data source of the process, over the remote service. Sign-in drops it, so
 * the next call builds one for the platform host then set.
 */
class OpenServiceRepository private constructor(remote: BotApi) : BotApi by remote {
    companion object {
        @Volatile
        private var instance: OpenServiceRepository? = null

        fun getInstance(): OpenServiceRepository = instance ?: synchronized(this) {
            instance ?: OpenServiceRepository(OpenServiceRemoteDataSource()).also { instance = it }
        }

        internal fun reset() {
            instance = null
        }
    }
}
