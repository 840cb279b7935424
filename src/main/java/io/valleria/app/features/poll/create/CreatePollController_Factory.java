package io.valleria.app.features.poll.create;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Each get() builds a new CreatePollController. Nothing here keeps or reuses an instance.
 */
public final class CreatePollController_Factory implements c_2<CreatePollController> {
  private final f_2<StringProvider> stringProvider;

  private final f_2<ColorProvider> colorProvider;

  public CreatePollController_Factory(f_2<StringProvider> stringProvider,
      f_2<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public CreatePollController get() {
    // Both providers are read at call time, so each controller receives whatever they supply at
    // that moment.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  /**
   * This overload takes javax Provider arguments and passes each through g_2.a before storing it.
   * Otherwise it matches the f_2 overload below.
   */
  public static CreatePollController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new CreatePollController_Factory(g_2.a(stringProvider), g_2.a(colorProvider));
  }

  public static CreatePollController_Factory create(f_2<StringProvider> stringProvider,
      f_2<ColorProvider> colorProvider) {
    return new CreatePollController_Factory(stringProvider, colorProvider);
  }

  public static CreatePollController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new CreatePollController(stringProvider, colorProvider);
  }
}
