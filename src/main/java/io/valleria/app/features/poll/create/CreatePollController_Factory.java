/*
 * Builds CreatePollController instances for the dependency graph. The factory keeps providers for
 * a StringProvider and a ColorProvider, and on each get call it takes one value from each and
 * passes both to the controller constructor. The static create overloads accept either javax or
 * dagger providers, and newInstance lets a caller build a controller from values it already holds.
 */
package io.valleria.app.features.poll.create;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class CreatePollController_Factory implements Factory<CreatePollController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public CreatePollController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public CreatePollController get() {
    // No caching happens here: every get builds a new CreatePollController from whatever the two
    // providers return at that moment.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  /**
   * This overload takes javax Provider arguments and passes each through Providers.asDaggerProvider before storing it.
   * Otherwise it matches the dagger Provider overload below.
   */
  public static CreatePollController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new CreatePollController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static CreatePollController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new CreatePollController_Factory(stringProvider, colorProvider);
  }

  /**
   * Skips the providers entirely; get uses it, and code that already has both resources can call
   * it directly.
   */
  public static CreatePollController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new CreatePollController(stringProvider, colorProvider);
  }
}
