/*
 * Supplies PollItemViewStateFactory objects to Dagger from a StringProvider and a
 * PollOptionViewStateFactory provider. get() resolves both, the string provider first, and passes
 * them to newInstance. The option factory slot fits PollOptionViewStateFactory_Factory, which
 * needs no dependencies.
 */
package io.valleria.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class PollItemViewStateFactory_Factory implements Factory<PollItemViewStateFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider;

  public PollItemViewStateFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    this.stringProvider = stringProvider;
    this.pollOptionViewStateFactoryProvider = pollOptionViewStateFactoryProvider;
  }

  @Override
  public PollItemViewStateFactory get() {
    // A fresh PollItemViewStateFactory is built on every call. If the StringProvider provider
    // throws, the option factory provider is never called.
    return newInstance(stringProvider.get(), pollOptionViewStateFactoryProvider.get());
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static PollItemViewStateFactory_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    return new PollItemViewStateFactory_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(pollOptionViewStateFactoryProvider));
  }

  public static PollItemViewStateFactory_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    return new PollItemViewStateFactory_Factory(stringProvider, pollOptionViewStateFactoryProvider);
  }

  /**
   * Usable without Dagger by passing the two resolved objects directly.
   */
  public static PollItemViewStateFactory newInstance(StringProvider stringProvider,
      PollOptionViewStateFactory pollOptionViewStateFactory) {
    return new PollItemViewStateFactory(stringProvider, pollOptionViewStateFactory);
  }
}
