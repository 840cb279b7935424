/*
 * Declares the one method through which a LoadingFragment is passed in for member injection.
 */
package io.valleria.app.features.home;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
