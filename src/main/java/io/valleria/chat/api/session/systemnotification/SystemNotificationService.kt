package io.valleria.chat.api.session.systemnotification

import request.SystemNotificationRequest

/**
 * The account's system notifications (invites, replies, thread answers and mentions), a page at a
 * time; encrypted events come back decrypted when the session can decrypt them.
 */
interface SystemNotificationService {
    suspend fun getSystemNotificationEvents(request: SystemNotificationRequest): SystemNotificationResponse
}
