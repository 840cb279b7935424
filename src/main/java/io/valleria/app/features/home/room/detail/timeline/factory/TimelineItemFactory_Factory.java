package io.valleria.app.features.home.room.detail.timeline.factory;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.DecryptionFailureTracker;

import javax.inject.Provider;

/**
 * Supplies TimelineItemFactory from twelve providers: nine other item factories, the decryption
 * failure tracker, the visibility helper and the session. No value is resolved until get().
 */
public final class TimelineItemFactory_Factory implements Factory<TimelineItemFactory> {
  private final Provider2<MessageItemFactory> messageItemFactoryProvider;

  private final Provider2<EncryptedItemFactory> encryptedItemFactoryProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider2<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider2<EncryptionItemFactory> encryptionItemFactoryProvider;

  private final Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider;

  private final Provider2<WidgetItemFactory> widgetItemFactoryProvider;

  private final Provider2<VerificationItemFactory> verificationConclusionItemFactoryProvider;

  private final Provider2<CallItemFactory> callItemFactoryProvider;

  private final Provider2<DecryptionFailureTracker> decryptionFailureTrackerProvider;

  private final Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider2<Session> sessionProvider;

  /**
   * The twelve parameters all carry distinct type arguments, so a misordered argument is a compile
   * error rather than a silent miswiring. The fields keep the same order as the parameters.
   */
  public TimelineItemFactory_Factory(Provider2<MessageItemFactory> messageItemFactoryProvider,
      Provider2<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<DefaultItemFactory> defaultItemFactoryProvider,
      Provider2<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider2<WidgetItemFactory> widgetItemFactoryProvider,
      Provider2<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider2<CallItemFactory> callItemFactoryProvider,
      Provider2<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider2<Session> sessionProvider) {
    this.messageItemFactoryProvider = messageItemFactoryProvider;
    this.encryptedItemFactoryProvider = encryptedItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.encryptionItemFactoryProvider = encryptionItemFactoryProvider;
    this.roomCreateItemFactoryProvider = roomCreateItemFactoryProvider;
    this.widgetItemFactoryProvider = widgetItemFactoryProvider;
    this.verificationConclusionItemFactoryProvider = verificationConclusionItemFactoryProvider;
    this.callItemFactoryProvider = callItemFactoryProvider;
    this.decryptionFailureTrackerProvider = decryptionFailureTrackerProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Nothing is cached here: two calls give two distinct TimelineItemFactory objects. Whether the
   * dependencies they hold are shared depends only on the providers passed in. Providers are
   * queried in parameter order. An exception from any one aborts construction, and the providers
   * after it are never called.
   */
  @Override
  public TimelineItemFactory get() {
    return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), widgetItemFactoryProvider.get(), verificationConclusionItemFactoryProvider.get(), callItemFactoryProvider.get(), decryptionFailureTrackerProvider.get(), timelineEventVisibilityHelperProvider.get(), sessionProvider.get());
  }

  /**
   * Entry point for javax.inject providers. Each of the twelve is wrapped through
   * ProviderAdapter.adapt so the instance stores only Provider2 values.
   */
  public static TimelineItemFactory_Factory create(
      Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<WidgetItemFactory> widgetItemFactoryProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<CallItemFactory> callItemFactoryProvider,
      Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<Session> sessionProvider) {
    return new TimelineItemFactory_Factory(ProviderAdapter.adapt(messageItemFactoryProvider), ProviderAdapter.adapt(encryptedItemFactoryProvider), ProviderAdapter.adapt(noticeItemFactoryProvider), ProviderAdapter.adapt(defaultItemFactoryProvider), ProviderAdapter.adapt(encryptionItemFactoryProvider), ProviderAdapter.adapt(roomCreateItemFactoryProvider), ProviderAdapter.adapt(widgetItemFactoryProvider), ProviderAdapter.adapt(verificationConclusionItemFactoryProvider), ProviderAdapter.adapt(callItemFactoryProvider), ProviderAdapter.adapt(decryptionFailureTrackerProvider), ProviderAdapter.adapt(timelineEventVisibilityHelperProvider), ProviderAdapter.adapt(sessionProvider));
  }

  /**
   * Entry point for callers that already hold Provider2 values. They are stored unchanged, with no
   * wrapping.
   */
  public static TimelineItemFactory_Factory create(
      Provider2<MessageItemFactory> messageItemFactoryProvider,
      Provider2<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider,
      Provider2<DefaultItemFactory> defaultItemFactoryProvider,
      Provider2<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider2<WidgetItemFactory> widgetItemFactoryProvider,
      Provider2<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider2<CallItemFactory> callItemFactoryProvider,
      Provider2<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider2<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider2<Session> sessionProvider) {
    return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider, verificationConclusionItemFactoryProvider, callItemFactoryProvider, decryptionFailureTrackerProvider, timelineEventVisibilityHelperProvider, sessionProvider);
  }

  /**
   * Builds directly from resolved dependencies, bypassing every provider. get() delegates here, so
   * changes to construction belong in this one place.
   */
  public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory,
      EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory,
      DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory,
      RoomCreateItemFactory roomCreateItemFactory, WidgetItemFactory widgetItemFactory,
      VerificationItemFactory verificationConclusionItemFactory, CallItemFactory callItemFactory,
      DecryptionFailureTracker decryptionFailureTracker,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper, Session session) {
    return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, widgetItemFactory, verificationConclusionItemFactory, callItemFactory, decryptionFailureTracker, timelineEventVisibilityHelper, session);
  }
}
