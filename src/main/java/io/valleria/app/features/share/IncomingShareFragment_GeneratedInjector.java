/*
 * Hilt_IncomingShareFragment.inject casts the fragment component to this type to inject an
 * IncomingShareFragment.
 */
package io.valleria.app.features.share;

public interface IncomingShareFragment_GeneratedInjector {
  void injectIncomingShareFragment(IncomingShareFragment incomingShareFragment);
}
