/*
 * Fills nine fields of a VectorSettingsNotificationFragment from providers held since
 * construction. injectMembers reads each provider in a fixed order, from the unified-push helper
 * to the token-retrieval use case. Each value goes to a matching static inject method that assigns
 * one field. Those static methods can also be called alone to set a single field. The two create
 * overloads build the injector from either dagger or javax.inject providers.
 */
package io.valleria.app.features.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;
import di.BaseHolderModel;

import io.valleria.core.notification.NotificationPermissionManager;
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.push.PushProvider;
import io.valleria.core.push.PushersManager;
import io.valleria.core.push.UnifiedPushHelper;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.VectorFeatures;

public final class VectorSettingsNotificationFragment_MembersInjector implements MembersInjector<VectorSettingsNotificationFragment> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  /**
   * Supplies the value for the fragment's fcmHelper field. Its type is PushProvider, which matches
   * the parameter of injectFcmHelper.
   */
  private final Provider<PushProvider> fcmHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Supplies the BaseHolderModel that injectGuardServiceStarter stores in guardServiceStarter.
   */
  private final Provider<BaseHolderModel> guardServiceStarterProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  /**
   * Only stores the nine providers. None is called here, so no dependency is created until
   * injectMembers runs.
   */
  public VectorSettingsNotificationFragment_MembersInjector(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<PushProvider> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BaseHolderModel> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.guardServiceStarterProvider = guardServiceStarterProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
  }

  public static MembersInjector<VectorSettingsNotificationFragment> create(
      javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      javax.inject.Provider<PushersManager> pushersManagerProvider, javax.inject.Provider<PushProvider> fcmHelperProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<BaseHolderModel> guardServiceStarterProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider and passed in the
    // position the constructor expects. All nine type arguments differ, so swapping two of them
    // would not compile.
    return new VectorSettingsNotificationFragment_MembersInjector(Providers.asDaggerProvider(unifiedPushHelperProvider), Providers.asDaggerProvider(pushersManagerProvider), Providers.asDaggerProvider(fcmHelperProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(guardServiceStarterProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(notificationPermissionManagerProvider), Providers.asDaggerProvider(ensureFcmTokenIsRetrievedUseCaseProvider));
  }

  public static MembersInjector<VectorSettingsNotificationFragment> create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<PushProvider> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BaseHolderModel> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    // Passes the dagger providers on unwrapped, in constructor order.
    return new VectorSettingsNotificationFragment_MembersInjector(unifiedPushHelperProvider, pushersManagerProvider, fcmHelperProvider, activeSessionHolderProvider, vectorPreferencesProvider, guardServiceStarterProvider, vectorFeaturesProvider, notificationPermissionManagerProvider, ensureFcmTokenIsRetrievedUseCaseProvider);
  }

  @Override
  public void injectMembers(VectorSettingsNotificationFragment instance) {
    // Each provider is read once per call, top to bottom. If one provider throws, the fields set
    // before it keep their new values and the later fields are left untouched. Injecting the same
    // fragment again reads every provider again and overwrites all nine fields.
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectGuardServiceStarter(instance, guardServiceStarterProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectEnsureFcmTokenIsRetrievedUseCase(instance, ensureFcmTokenIsRetrievedUseCaseProvider.get());
  }

  public static void injectUnifiedPushHelper(VectorSettingsNotificationFragment instance,
      UnifiedPushHelper unifiedPushHelper) {
    // Writes the field directly, so the field must be visible within this package. There is no
    // null check, so a null argument is stored as null.
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  public static void injectPushersManager(VectorSettingsNotificationFragment instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void injectFcmHelper(VectorSettingsNotificationFragment instance,
      PushProvider fcmHelper) {
    // Stores the PushProvider argument under the name fcmHelper, exactly as the fragment declares
    // that field.
    instance.fcmHelper = fcmHelper;
  }

  public static void injectActiveSessionHolder(VectorSettingsNotificationFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectVectorPreferences(VectorSettingsNotificationFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectGuardServiceStarter(VectorSettingsNotificationFragment instance,
      BaseHolderModel guardServiceStarter) {
    // Stores the BaseHolderModel argument in guardServiceStarter and replaces any earlier value.
    instance.guardServiceStarter = guardServiceStarter;
  }

  public static void injectVectorFeatures(VectorSettingsNotificationFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectNotificationPermissionManager(
      VectorSettingsNotificationFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    // Like the other setters, this runs no logic of its own. Any checks on the permission manager
    // happen wherever the fragment uses it.
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectEnsureFcmTokenIsRetrievedUseCase(
      VectorSettingsNotificationFragment instance,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase) {
    // This is the last field that injectMembers sets, so it is the one still unset if an earlier
    // provider throws.
    instance.ensureFcmTokenIsRetrievedUseCase = ensureFcmTokenIsRetrievedUseCase;
  }
}
