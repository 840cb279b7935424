/*
 * Hilt_IncomingShareActivity.inject casts the activity component to this type to inject an
 * IncomingShareActivity.
 */
package io.valleria.app.features.share;

public interface IncomingShareActivity_GeneratedInjector {
  void injectIncomingShareActivity(IncomingShareActivity incomingShareActivity);
}
