/*
 * Dagger hook for injecting a WalletTypeSelectBottomSheet's fields.
 */
package io.valleria.app.features.spaces;

public interface WalletTypeSelectBottomSheet_GeneratedInjector {
  void injectWalletTypeSelectBottomSheet(WalletTypeSelectBottomSheet walletTypeSelectBottomSheet);
}
