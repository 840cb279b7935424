package io.valleria.app.features.terms;

import inject.InternalProvider;
import inject.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * initialState comes from the caller on each call, while the Session comes from the provider.
 */
public final class ReviewTermsViewModel_Factory {
  private final InternalProvider sessionProvider;

  public ReviewTermsViewModel_Factory(InternalProvider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public ReviewTermsViewModel get(ReviewTermsViewState initialState) {
    // Every call builds a new view model and asks the provider for a Session again.
    return newInstance(initialState, (Session) sessionProvider.get());
  }

  public static ReviewTermsViewModel_Factory create(InternalProvider sessionProvider) {
    return new ReviewTermsViewModel_Factory(sessionProvider);
  }

  public static ReviewTermsViewModel_Factory create(Provider sessionProvider) {
    // A javax Provider is adapted to the InternalProvider the constructor takes.
    return new ReviewTermsViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static ReviewTermsViewModel newInstance(ReviewTermsViewState initialState,
      Session session) {
    return new ReviewTermsViewModel(initialState, session);
  }
}
