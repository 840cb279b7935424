package io.valleria.app.features.settings.push;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushRulesController_Factory implements c_2 {
  private final f_2 stringProvider;

  public PushRulesController_Factory(
      f_2 stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PushRulesController get() {
    // Each call builds a new PushRulesController and takes a StringProvider from the provider
    // again.
    return newInstance((StringProvider) stringProvider.get());
  }

  public static PushRulesController_Factory create(
      f_2 stringProvider) {
    return new PushRulesController_Factory(stringProvider);
  }

  // Overload for a plain javax Provider; it is wrapped with g_2.a before it is stored.
  public static PushRulesController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new PushRulesController_Factory(g_2.a(stringProvider));
  }

  public static PushRulesController newInstance(StringProvider stringProvider) {
    return new PushRulesController(stringProvider);
  }
}
