/*
 * Creates MessageInformationDataFactory instances from five dependencies: a Session, a
 * DateFormatter, a TimelineMessageLayoutFactory, a ReactionsSummaryFactory and a
 * PollResponseDataFactory. The constructor sets one provider field for each. Each get() call asks
 * every provider for a value in field order, casts it and passes the five values to newInstance,
 * so a new object is built per call. The create overloads and newInstance let callers build either
 * the factory or the target object directly, with the same argument order throughout.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;
import io.valleria.auth.api.session.Session;

public final class MessageInformationDataFactory_Factory implements Factory<MessageInformationDataFactory> {
  private final Provider sessionProvider;

  private final Provider dateFormatterProvider;

  private final Provider messageLayoutFactoryProvider;

  private final Provider reactionsSummaryFactoryProvider;

  private final Provider pollResponseDataFactoryProvider;

  /**
   * All five parameters share the raw dagger Provider type, so the compiler cannot catch two of
   * them passed in swapped order. Such a swap surfaces as ClassCastException in get().
   */
  public MessageInformationDataFactory_Factory(Provider sessionProvider,
      Provider dateFormatterProvider, Provider messageLayoutFactoryProvider,
      Provider reactionsSummaryFactoryProvider, Provider pollResponseDataFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageLayoutFactoryProvider = messageLayoutFactoryProvider;
    this.reactionsSummaryFactoryProvider = reactionsSummaryFactoryProvider;
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
  }

  @Override
  public MessageInformationDataFactory get() {
    // Providers are read left to right, so the session provider is queried first. If one provider
    // throws, the providers after it are not called and no object is created.
    return newInstance((Session) sessionProvider.get(), (DateFormatter) dateFormatterProvider.get(), (TimelineMessageLayoutFactory) messageLayoutFactoryProvider.get(), (ReactionsSummaryFactory) reactionsSummaryFactoryProvider.get(), (PollResponseDataFactory) pollResponseDataFactoryProvider.get());
  }

  public static MessageInformationDataFactory_Factory create(javax.inject.Provider sessionProvider,
      javax.inject.Provider dateFormatterProvider, javax.inject.Provider messageLayoutFactoryProvider,
      javax.inject.Provider reactionsSummaryFactoryProvider, javax.inject.Provider pollResponseDataFactoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider before it reaches the
    // constructor. Positions one to five must still match session, date formatter, layout factory,
    // reactions summary factory and poll response data factory.
    return new MessageInformationDataFactory_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(messageLayoutFactoryProvider), Providers.asDaggerProvider(reactionsSummaryFactoryProvider), Providers.asDaggerProvider(pollResponseDataFactoryProvider));
  }

  public static MessageInformationDataFactory_Factory create(Provider sessionProvider,
      Provider dateFormatterProvider, Provider messageLayoutFactoryProvider,
      Provider reactionsSummaryFactoryProvider, Provider pollResponseDataFactoryProvider) {
    return new MessageInformationDataFactory_Factory(sessionProvider, dateFormatterProvider, messageLayoutFactoryProvider, reactionsSummaryFactoryProvider, pollResponseDataFactoryProvider);
  }

  /**
   * Builds the target directly from values that are already resolved, without any provider. get()
   * also delegates here, so the constructor argument order is fixed in this one place.
   */
  public static MessageInformationDataFactory newInstance(Session session,
      DateFormatter dateFormatter, TimelineMessageLayoutFactory messageLayoutFactory,
      ReactionsSummaryFactory reactionsSummaryFactory,
      PollResponseDataFactory pollResponseDataFactory) {
    return new MessageInformationDataFactory(session, dateFormatter, messageLayoutFactory, reactionsSummaryFactory, pollResponseDataFactory);
  }
}
