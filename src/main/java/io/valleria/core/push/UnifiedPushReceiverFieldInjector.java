/*
 * Static setters, one per field, that assign dependencies into a
 * VectorUnifiedPushMessagingReceiver without any checks. A field whose setter is never called
 * keeps its default value. Several setter names differ from the field they write, so find a
 * dependency by parameter type and assignment, not by method name.
 */
package io.valleria.core.push;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.VectorFeatures;

import io.valleria.core.settings.VectorPreferences;
import dagger.MembersInjector;

/** Field injector for {@link VectorUnifiedPushMessagingReceiver}. */
public abstract class UnifiedPushReceiverFieldInjector implements MembersInjector {

  /**
   * Despite the method name, this writes the activeSessionHolder field.
   */
  public static void setEventListener(VectorUnifiedPushMessagingReceiver instance,
      ActiveSessionHolder eventListener) {
    instance.activeSessionHolder = eventListener;
  }

  public static void setHelper(VectorUnifiedPushMessagingReceiver instance, VectorFeatures helper) {
    instance.helper = helper;
  }

  public static void setDispatcher(VectorUnifiedPushMessagingReceiver instance,
      PushDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void setPushersManager(VectorUnifiedPushMessagingReceiver instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void setUnifiedPushHelper(VectorUnifiedPushMessagingReceiver instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  /**
   * Stores the PushKeyStore in the pushState field.
   */
  public static void setPushState(VectorUnifiedPushMessagingReceiver instance, PushKeyStore pushState) {
    instance.pushState = pushState;
  }

  /**
   * Stores the VectorPreferences in the settingsStore field.
   */
  public static void setSettingsStore(VectorUnifiedPushMessagingReceiver instance,
      VectorPreferences settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void setPushHandler(VectorUnifiedPushMessagingReceiver instance,
      VectorPushHandler pushHandler) {
    instance.pushHandler = pushHandler;
  }
}
