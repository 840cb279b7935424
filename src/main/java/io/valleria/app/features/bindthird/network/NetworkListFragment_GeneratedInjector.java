/*
 * Declares the single method the component implements to fill a NetworkListFragment's injected
 * fields.
 */
package io.valleria.app.features.bindthird.network;

public interface NetworkListFragment_GeneratedInjector {
  void injectNetworkListFragment(NetworkListFragment networkListFragment);
}
