/*
 * Declares the single method a component calls to inject fields into a BindCaFragment.
 */
package io.valleria.app.features.bindthird;

public interface BindCaFragment_GeneratedInjector {
  void injectBindCaFragment(BindCaFragment bindCaFragment);
}
