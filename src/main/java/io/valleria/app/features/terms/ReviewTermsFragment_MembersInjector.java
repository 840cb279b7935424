/*
 * Injects a ReviewTermsFragment's termsController field, calling the held provider once per
 * injectMembers call. Both create overloads end in the same constructor: a dagger Provider is held
 * as is, and a javax Provider is adapted first.
 */
package io.valleria.app.features.terms;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReviewTermsFragment_MembersInjector implements MembersInjector {
  /**
   * Queried on every injection, so whether fragments share one TermsController depends on this
   * provider's scoping.
   */
  private final Provider termsControllerProvider;

  public ReviewTermsFragment_MembersInjector(Provider termsControllerProvider) {
    this.termsControllerProvider = termsControllerProvider;
  }

  public static MembersInjector create(
      Provider termsControllerProvider) {
    return new ReviewTermsFragment_MembersInjector(termsControllerProvider);
  }

  /**
   * A javax Provider is adapted, so both create overloads hold a dagger Provider.
   */
  public static MembersInjector create(javax.inject.Provider termsControllerProvider) {
    return new ReviewTermsFragment_MembersInjector(Providers.asDaggerProvider(termsControllerProvider));
  }

  public void injectMembers(Object instance) {
    // The raw Object overload casts and forwards, so any argument that is not a
    // ReviewTermsFragment throws ClassCastException.
    injectMembers((ReviewTermsFragment) instance);
  }

  public void injectMembers(ReviewTermsFragment instance) {
    injectTermsController(instance, (TermsController) termsControllerProvider.get());
  }

  /**
   * A static form, so a caller that already holds a TermsController can set the field without a
   * provider. It writes the field directly, which requires the field to be visible within this
   * package.
   */
  public static void injectTermsController(ReviewTermsFragment instance,
      TermsController termsController) {
    instance.termsController = termsController;
  }
}
