package org.gallarel.android.sdk.internal.session.systemnotification

import io.valleria.chat.api.session.systemnotification.SystemNotificationResponse
import uw.f_2
import uw.k_2
import uw.t_2

internal interface SystemNotificationAPI {

    @f_2("_matrix/client/v3/notifications")
    @k_2("CONNECT_TIMEOUT:60000",
            "READ_TIMEOUT:60000",
            "WRITE_TIMEOUT:60000")
    /**
     * Parameters mirror GetSystemNotificationTask.Params field by field; from and to may be null.
     */
    suspend fun getNotificationEvents(
            @t_2("dir") dir: String,
            @t_2("from") from: String?,
            @t_2("to") to: String?,
            @t_2("limit") limit: Int): SystemNotificationResponse
}
