/*
 * The Hilt activity base casts its component to this type to inject a ReviewTermsActivity.
 */
package io.valleria.app.features.terms;

public interface ReviewTermsActivity_GeneratedInjector {
  void injectReviewTermsActivity(ReviewTermsActivity reviewTermsActivity);
}
