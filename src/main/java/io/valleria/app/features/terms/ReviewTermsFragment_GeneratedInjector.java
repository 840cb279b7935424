/*
 * The Hilt fragment base casts its component to this type to inject a ReviewTermsFragment.
 */
package io.valleria.app.features.terms;

public interface ReviewTermsFragment_GeneratedInjector {
  void injectReviewTermsFragment(ReviewTermsFragment reviewTermsFragment);
}
