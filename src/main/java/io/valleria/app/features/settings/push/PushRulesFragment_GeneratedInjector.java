/*
 * Declares the single call that injects dependencies into a PushRulesFragment.
 */
package io.valleria.app.features.settings.push;

public interface PushRulesFragment_GeneratedInjector {
  void injectPushRulesFragment(PushRulesFragment pushRulesFragment);
}
