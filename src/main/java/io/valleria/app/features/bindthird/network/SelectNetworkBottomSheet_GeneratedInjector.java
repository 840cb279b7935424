package io.valleria.app.features.bindthird.network;

/**
 * Entry point that injects the dependencies of a {@link SelectNetworkBottomSheet}.
 */
public interface SelectNetworkBottomSheet_GeneratedInjector {
  /**
   * Receives the sheet instance whose injectable members are to be set.
   */
  void injectSelectNetworkBottomSheet(SelectNetworkBottomSheet selectNetworkBottomSheet);
}
