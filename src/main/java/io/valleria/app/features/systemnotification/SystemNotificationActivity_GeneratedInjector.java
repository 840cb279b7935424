/*
 * Declares one method through which a SystemNotificationActivity receives its injected
 * dependencies.
 */
package io.valleria.app.features.systemnotification;

public interface SystemNotificationActivity_GeneratedInjector {
  void injectSystemNotificationActivity(SystemNotificationActivity systemNotificationActivity);
}
