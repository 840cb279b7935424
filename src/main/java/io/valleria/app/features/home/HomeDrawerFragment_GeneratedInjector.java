/*
 * Declares the one method through which a HomeDrawerFragment is passed in for member injection.
 */
package io.valleria.app.features.home;

public interface HomeDrawerFragment_GeneratedInjector {
  void injectHomeDrawerFragment(HomeDrawerFragment homeDrawerFragment);
}
