/*
 * The component-side entry point that injects SelfVerificationFragment.
 */
package io.valleria.app.features.crypto.verification.self;

public interface SelfVerificationFragment_GeneratedInjector {
  void injectSelfVerificationFragment(SelfVerificationFragment selfVerificationFragment);
}
