/*
 * Declares the single method a component calls to inject fields into a BindTwitterFragment.
 */
package io.valleria.app.features.bindthird;

public interface BindTwitterFragment_GeneratedInjector {
  void injectBindTwitterFragment(BindTwitterFragment bindTwitterFragment);
}
