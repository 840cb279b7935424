/*
 * Assembles TimelineItemFactory objects for Dagger out of twelve providers. Nine supply per-kind
 * item factories (message, encrypted, notice, default, encryption, room create, widget,
 * verification, call), and the other three supply a DecryptionFailureTracker, a
 * TimelineEventVisibilityHelper and a Session. The two create overloads and the constructor only
 * store the providers, so building this factory resolves none of them. Each get() asks all twelve
 * once, in field order, and passes the results to newInstance, which holds the one constructor
 * call. Three of the inputs, RoomCreateItemFactory, WidgetItemFactory and VerificationItemFactory,
 * are the types built by other Factory classes in this document.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.DecryptionFailureTracker;

public final class TimelineItemFactory_Factory implements Factory<TimelineItemFactory> {
  private final Provider<MessageItemFactory> messageItemFactoryProvider;

  private final Provider<EncryptedItemFactory> encryptedItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<EncryptionItemFactory> encryptionItemFactoryProvider;

  private final Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider;

  private final Provider<WidgetItemFactory> widgetItemFactoryProvider;

  /**
   * The field is named verificationConclusionItemFactoryProvider but is typed
   * Provider<VerificationItemFactory>. The constructor, both create overloads and newInstance all
   * put it eighth, between the widget and call factory providers.
   */
  private final Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider;

  private final Provider<CallItemFactory> callItemFactoryProvider;

  private final Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<Session> sessionProvider;

  public TimelineItemFactory_Factory(Provider<MessageItemFactory> messageItemFactoryProvider,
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
    // Stores each provider as passed and never calls get() on it. Providers can therefore be
    // handed over before the objects behind them can be built; any failure shows up only when
    // get() runs.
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

  @Override
  public TimelineItemFactory get() {
    // Arguments are evaluated left to right, so messageItemFactoryProvider is asked first and
    // sessionProvider last. If any get() throws, the later providers are not asked and no
    // TimelineItemFactory is built. Since nothing is cached, two calls give two separate
    // TimelineItemFactory objects.
    return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), widgetItemFactoryProvider.get(), verificationConclusionItemFactoryProvider.get(), callItemFactoryProvider.get(), decryptionFailureTrackerProvider.get(), timelineEventVisibilityHelperProvider.get(), sessionProvider.get());
  }

  /**
   * Entry point for javax.inject providers. Each of the twelve is wrapped through
   * Providers.asDaggerProvider so the instance stores only dagger Provider values.
   */
  public static TimelineItemFactory_Factory create(
      javax.inject.Provider<MessageItemFactory> messageItemFactoryProvider,
      javax.inject.Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      javax.inject.Provider<NoticeItemFactory> noticeItemFactoryProvider,
      javax.inject.Provider<DefaultItemFactory> defaultItemFactoryProvider,
      javax.inject.Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      javax.inject.Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      javax.inject.Provider<WidgetItemFactory> widgetItemFactoryProvider,
      javax.inject.Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      javax.inject.Provider<CallItemFactory> callItemFactoryProvider,
      javax.inject.Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      javax.inject.Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // Both create overloads end in the same constructor, so a factory made here answers get()
    // exactly like one built from dagger Provider values.
    return new TimelineItemFactory_Factory(Providers.asDaggerProvider(messageItemFactoryProvider), Providers.asDaggerProvider(encryptedItemFactoryProvider), Providers.asDaggerProvider(noticeItemFactoryProvider), Providers.asDaggerProvider(defaultItemFactoryProvider), Providers.asDaggerProvider(encryptionItemFactoryProvider), Providers.asDaggerProvider(roomCreateItemFactoryProvider), Providers.asDaggerProvider(widgetItemFactoryProvider), Providers.asDaggerProvider(verificationConclusionItemFactoryProvider), Providers.asDaggerProvider(callItemFactoryProvider), Providers.asDaggerProvider(decryptionFailureTrackerProvider), Providers.asDaggerProvider(timelineEventVisibilityHelperProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Entry point for callers that already hold dagger Provider values. They are stored unchanged, with no
   * wrapping.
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
    // All twelve parameter types differ, so moving a provider to another position fails to compile
    // rather than feeding in the wrong dependency.
    return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider, verificationConclusionItemFactoryProvider, callItemFactoryProvider, decryptionFailureTrackerProvider, timelineEventVisibilityHelperProvider, sessionProvider);
  }

  public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory,
      EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory,
      DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory,
      RoomCreateItemFactory roomCreateItemFactory, WidgetItemFactory widgetItemFactory,
      VerificationItemFactory verificationConclusionItemFactory, CallItemFactory callItemFactory,
      DecryptionFailureTracker decryptionFailureTracker,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper, Session session) {
    // Lets a caller that already holds the twelve objects build a TimelineItemFactory directly.
    // get() delegates here, so both paths share one constructor call and one argument order.
    return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, widgetItemFactory, verificationConclusionItemFactory, callItemFactory, decryptionFailureTracker, timelineEventVisibilityHelper, session);
  }
}
