/*
 * Dagger factory for TermsController. Each get reads an ErrorFormatter from the provider and
 * builds a new controller through newInstance. Both create overloads end in the constructor, with
 * a javax Provider adapted first.
 */
package io.valleria.app.features.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

public final class TermsController_Factory implements Factory {
  /**
   * Read once per get call, so each new controller receives the formatter the provider returns at
   * that time.
   */
  private final Provider errorFormatterProvider;

  public TermsController_Factory(Provider errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public TermsController get() {
    // Every call constructs a new TermsController; this factory caches nothing.
    return newInstance((ErrorFormatter) errorFormatterProvider.get());
  }

  public static TermsController_Factory create(
      Provider errorFormatterProvider) {
    return new TermsController_Factory(errorFormatterProvider);
  }

  public static TermsController_Factory create(javax.inject.Provider errorFormatterProvider) {
    // A javax Provider is adapted to the dagger Provider the constructor takes.
    return new TermsController_Factory(Providers.asDaggerProvider(errorFormatterProvider));
  }

  /**
   * Static, so a caller that already holds an ErrorFormatter can build a controller without a
   * provider.
   */
  public static TermsController newInstance(ErrorFormatter errorFormatter) {
    return new TermsController(errorFormatter);
  }
}
