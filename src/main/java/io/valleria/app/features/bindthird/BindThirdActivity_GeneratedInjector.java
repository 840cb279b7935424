/*
 * Declares the single method a component calls to inject fields into a BindThirdActivity.
 */
package io.valleria.app.features.bindthird;

public interface BindThirdActivity_GeneratedInjector {
  void injectBindThirdActivity(BindThirdActivity bindThirdActivity);
}
