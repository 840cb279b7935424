/*
 * Builds a CallProximityManager from a Context and a StringProvider, each pulled from its own
 * provider. The factory keeps no manager itself. Every get call fetches both dependencies and
 * constructs a new manager through newInstance, which callers can also use directly with values
 * they already hold.
 */
package io.valleria.app.features.call;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.resources.StringProvider;

public final class CallProximityManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider stringProvider;

  public CallProximityManager_Factory(final Provider contextProvider,
      final Provider stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CallProximityManager get() {
    // The context is fetched before the strings. Both are cast from untyped providers, so a
    // provider of the wrong type fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get(), (StringProvider) stringProvider.get());
  }

  /**
   * Same as the dagger Provider overload after each javax provider is adapted, with the order kept:
   * context first, then strings.
   */
  public static CallProximityManager_Factory create(final javax.inject.Provider contextProvider,
      final javax.inject.Provider stringProvider) {
    return new CallProximityManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static CallProximityManager_Factory create(final Provider contextProvider,
      final Provider stringProvider) {
    return new CallProximityManager_Factory(contextProvider, stringProvider);
  }

  public static CallProximityManager newInstance(final Context context,
      final StringProvider stringProvider) {
    return new CallProximityManager(context, stringProvider);
  }
}
