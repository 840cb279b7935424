/*
 * Declares the hook that injects a PushGatewaysFragment's dependencies.
 */
package io.valleria.app.features.settings.push;

public interface PushGatewaysFragment_GeneratedInjector {
  void injectPushGatewaysFragment(PushGatewaysFragment pushGatewaysFragment);
}
