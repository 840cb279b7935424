/*
 * An empty abstract class with no members or behaviour of its own.
 */
package io.valleria.core.notification;

public abstract class NotificationComponentBase {
}
