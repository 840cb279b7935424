/*
 * Nine static setters that write dependencies into fields of a VectorFirebaseMessagingService, one
 * field each, storing the argument as given, null included. A field whose setter is not called
 * keeps its default value. Most setter and field names match; the exceptions are noted at their
 * setters.
 */
package io.valleria.fcm;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.resources.StringProvider;

import io.valleria.core.push.PushDispatcher;

import io.valleria.core.push.PushProvider;

import io.valleria.core.push.PushersManager;

import io.valleria.core.push.UnifiedPushHelper;

import io.valleria.core.push.VectorPushHandler;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.mdm.MdmService;
import dagger.MembersInjector;

/** Field injector for {@link VectorFirebaseMessagingService}. */
public abstract class FcmServiceFieldInjector implements MembersInjector {

  /**
   * Every setter is static, so the caller passes the target instance as the first argument.
   */
  public static void setActiveSessionHolder(VectorFirebaseMessagingService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void setStringProvider(VectorFirebaseMessagingService instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void setPushProvider(VectorFirebaseMessagingService instance,
      PushProvider pushProvider) {
    instance.pushProvider = pushProvider;
  }

  /**
   * Stores the MdmService in the notifier field.
   */
  public static void setNotifier(VectorFirebaseMessagingService instance, MdmService notifier) {
    instance.notifier = notifier;
  }

  /**
   * Stores the PushDispatcher in the pushConfig field.
   */
  public static void setPushConfig(VectorFirebaseMessagingService instance,
      PushDispatcher pushConfig) {
    instance.pushConfig = pushConfig;
  }

  public static void setPushersManager(VectorFirebaseMessagingService instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void setUnifiedPushHelper(VectorFirebaseMessagingService instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  /**
   * Stores the VectorPreferences in the settingsStore field.
   */
  public static void setSettingsStore(VectorFirebaseMessagingService instance,
      VectorPreferences settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void setPushHandler(VectorFirebaseMessagingService instance,
      VectorPushHandler pushHandler) {
    instance.pushHandler = pushHandler;
  }
}
