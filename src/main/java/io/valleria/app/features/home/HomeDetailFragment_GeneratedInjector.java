/*
 * Declares one method through which a HomeDetailFragment instance receives its injected members.
 */
package io.valleria.app.features.home;

public interface HomeDetailFragment_GeneratedInjector {
  void injectHomeDetailFragment(HomeDetailFragment homeDetailFragment);
}
