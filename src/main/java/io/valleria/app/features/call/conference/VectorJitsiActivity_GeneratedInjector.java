/*
 * Interface whose component the activity casts to, so that VectorJitsiActivity can be injected.
 */
package io.valleria.app.features.call.conference;

public interface VectorJitsiActivity_GeneratedInjector {
  void injectVectorJitsiActivity(VectorJitsiActivity vectorJitsiActivity);
}
