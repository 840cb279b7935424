package io.valleria.app.features.terms;

import inject.Factory;
import inject.InternalProvider;
import inject.ProviderAdapter;

import errors.ErrorFormatter;

import javax.inject.Provider;

/**
 * Each get() builds a new TermsController with an ErrorFormatter taken from the provider.
 */
public final class TermsController_Factory implements Factory {
  private final InternalProvider errorFormatterProvider;

  public TermsController_Factory(InternalProvider errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public TermsController get() {
    return newInstance((ErrorFormatter) errorFormatterProvider.get());
  }

  public static TermsController_Factory create(
      InternalProvider errorFormatterProvider) {
    return new TermsController_Factory(errorFormatterProvider);
  }

  public static TermsController_Factory create(Provider errorFormatterProvider) {
    // A javax Provider is adapted to the InternalProvider the constructor takes.
    return new TermsController_Factory(ProviderAdapter.adapt(errorFormatterProvider));
  }

  /**
   * Constructs directly from the given ErrorFormatter, without any provider.
   */
  public static TermsController newInstance(ErrorFormatter errorFormatter) {
    return new TermsController(errorFormatter);
  }
}
