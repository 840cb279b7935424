/*
 * Builds ReviewTermsViewModel instances from a caller-supplied initial state plus a Session read
 * from a provider. get reads the provider and delegates to newInstance. Both create overloads end
 * in the constructor, with a javax Provider adapted first.
 */
package io.valleria.app.features.terms;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class ReviewTermsViewModel_Factory {
  private final Provider sessionProvider;

  public ReviewTermsViewModel_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * The session provider is read on every call, so each ViewModel receives whatever Session the
   * provider returns at that moment.
   */
  public ReviewTermsViewModel get(ReviewTermsViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get());
  }

  public static ReviewTermsViewModel_Factory create(Provider sessionProvider) {
    return new ReviewTermsViewModel_Factory(sessionProvider);
  }

  public static ReviewTermsViewModel_Factory create(javax.inject.Provider sessionProvider) {
    // A javax Provider is adapted to the dagger Provider the constructor takes.
    return new ReviewTermsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Static, so callers holding both values can construct a ViewModel without a provider.
   */
  public static ReviewTermsViewModel newInstance(ReviewTermsViewState initialState,
      Session session) {
    return new ReviewTermsViewModel(initialState, session);
  }
}
