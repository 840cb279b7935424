/*
 * Creates a fresh WalletBridge with its no-argument constructor on each call.
 */
package io.valleria.app.core.wallet;

import dagger.internal.Factory;

public abstract class WalletBridgeProvider implements Factory<WalletBridge> {
  public static WalletBridge createWalletBridge() {
    return new WalletBridge();
  }
}
