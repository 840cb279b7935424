/*
 * Declares one method through which a SystemNotificationFragment receives its injected
 * dependencies.
 */
package io.valleria.app.features.systemnotification;

public interface SystemNotificationFragment_GeneratedInjector {
  void injectSystemNotificationFragment(SystemNotificationFragment systemNotificationFragment);
}
