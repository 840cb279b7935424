/*
 * Declares the one method a component implements to inject a VectorCallActivity.
 */
package io.valleria.app.features.call;

public interface VectorCallActivity_GeneratedInjector {
  void injectVectorCallActivity(VectorCallActivity vectorCallActivity);
}
