/*
 * Tells whether a message event is an outgoing message whose sending failed; both flags must be
 * true, and isOutgoingFailure is an alias.
 */
package io.valleria.core.notification;

public abstract class NotifiableMessageEventKt {
    public static final boolean isOutgoingFailure(NotifiableMessageEvent notifiableMessageEvent) {
        return isOutgoingFailed(notifiableMessageEvent);
    }

    public static final boolean isOutgoingFailed(NotifiableMessageEvent notifiableMessageEvent) {
        return notifiableMessageEvent.getOutGoingMessage() && notifiableMessageEvent.getOutGoingMessageFailed();
    }
}
