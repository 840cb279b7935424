package io.valleria.app.features.terms;

import inject.InternalProvider;
import inject.ProviderAdapter;

import javax.inject.Provider;

import ui.MembersInjector;

/**
 * Sets ReviewTermsFragment.termsController from the held provider.
 */
public final class ReviewTermsFragment_MembersInjector implements MembersInjector {
  private final InternalProvider termsControllerProvider;

  public ReviewTermsFragment_MembersInjector(InternalProvider termsControllerProvider) {
    this.termsControllerProvider = termsControllerProvider;
  }

  public static MembersInjector create(
      InternalProvider termsControllerProvider) {
    return new ReviewTermsFragment_MembersInjector(termsControllerProvider);
  }

  /**
   * A javax Provider is adapted, so both create overloads hold an InternalProvider.
   */
  public static MembersInjector create(Provider termsControllerProvider) {
    return new ReviewTermsFragment_MembersInjector(ProviderAdapter.adapt(termsControllerProvider));
  }

  public void injectMembers(Object instance) {
    // This is an unchecked cast. Any argument that is not a ReviewTermsFragment throws
    // ClassCastException.
    injectMembers((ReviewTermsFragment) instance);
  }

  public void injectMembers(ReviewTermsFragment instance) {
    // get() is called on every injection, so whether fragments share a controller depends on the
    // provider.
    injectTermsController(instance, (TermsController) termsControllerProvider.get());
  }

  public static void injectTermsController(ReviewTermsFragment instance,
      TermsController termsController) {
    instance.termsController = termsController;
  }
}
