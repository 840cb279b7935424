/*
 * Declares the task contract that DefaultGetSystemNotificationTask implements; Params carries the
 * from and to bounds, the direction and a page size of 20 unless given.
 */
package org.gallarel.android.sdk.internal.session.systemnotification

import io.valleria.chat.api.session.systemnotification.SystemNotificationResponse
import io.valleria.common.task.Task

internal interface GetSystemNotificationTask : Task<GetSystemNotificationTask.Params, SystemNotificationResponse> {
    data class Params(
            val limit: Int = 20,
            val from: String?,
            val to: String?,
            // 按时间倒序和正序排序. f/b
            val dir: String
    )
}
