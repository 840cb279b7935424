/*
 * Declares the one method through which a NewHomeDetailFragment is passed in for member injection.
 */
package io.valleria.app.features.home;

public interface NewHomeDetailFragment_GeneratedInjector {
  void injectNewHomeDetailFragment(NewHomeDetailFragment newHomeDetailFragment);
}
