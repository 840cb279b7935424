/*
 * Supplies PushRulesController instances for injection, each built with a StringProvider taken
 * from a provider. get fetches the dependency and hands it to newInstance, which is also usable
 * directly with an argument already in hand.
 */
package io.valleria.app.features.settings.push;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushRulesController_Factory implements Factory {
  // Raw Provider; its result is cast to StringProvider in get.
  private final Provider stringProvider;

  public PushRulesController_Factory(
      Provider stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PushRulesController get() {
    // A new controller is built on each get, and the StringProvider is fetched each time.
    return newInstance((StringProvider) stringProvider.get());
  }

  public static PushRulesController_Factory create(
      Provider stringProvider) {
    return new PushRulesController_Factory(stringProvider);
  }

  // Overload for a plain javax Provider; it is wrapped with Providers.asDaggerProvider before it is stored.
  public static PushRulesController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new PushRulesController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  // Does not use the stored provider; the caller passes the StringProvider.
  public static PushRulesController newInstance(StringProvider stringProvider) {
    return new PushRulesController(stringProvider);
  }
}
